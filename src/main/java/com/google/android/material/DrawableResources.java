/*
 * Holds one public static int for each named drawable, grouped into declarations by name prefix,
 * so other code can refer to a drawable by field name instead of by raw number. Names are declared
 * in alphabetical order, and values rise strictly from top to bottom, so no two fields start out
 * equal. The class has no methods and no instance state, so there is no call order to keep.
 * Because the fields are not final, the compiler does not copy their values into calling classes,
 * and any code that can see them may overwrite them at run time.
 */
package com.google.android.material;

/**
 * Being abstract only stops direct construction with new. Since every member is static, callers
 * read DrawableResources.name and never need an instance. Because no field is a compile-time
 * constant, none can serve as a case label in a switch, so callers must compare values with if or
 * equals-style checks instead.
 */
public abstract class DrawableResources {


    /**
     * The values here run upward by exactly one per field in declaration order, from 2131230776
     * for abc_ab_share_pack_mtrl_alpha to 2131230854 for abc_vector_test, with no number skipped.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230776, abc_action_bar_item_background_material = 2131230777, abc_btn_borderless_material = 2131230778,
            abc_btn_check_material = 2131230779, abc_btn_check_material_anim = 2131230780, abc_btn_check_to_on_mtrl_000 = 2131230781,
            abc_btn_check_to_on_mtrl_015 = 2131230782, abc_btn_colored_material = 2131230783, abc_btn_default_mtrl_shape = 2131230784,
            abc_btn_radio_material = 2131230785, abc_btn_radio_material_anim = 2131230786, abc_btn_radio_to_on_mtrl_000 = 2131230787,
            abc_btn_radio_to_on_mtrl_015 = 2131230788, abc_btn_switch_to_on_mtrl_00001 = 2131230789, abc_btn_switch_to_on_mtrl_00012 = 2131230790,
            abc_cab_background_internal_bg = 2131230791, abc_cab_background_top_material = 2131230792, abc_cab_background_top_mtrl_alpha = 2131230793,
            abc_control_background_material = 2131230794, abc_dialog_material_background = 2131230795, abc_edit_text_material = 2131230796,
            abc_ic_ab_back_material = 2131230797, abc_ic_arrow_drop_right_black_24dp = 2131230798, abc_ic_clear_material = 2131230799,
            abc_ic_commit_search_api_mtrl_alpha = 2131230800, abc_ic_go_search_api_material = 2131230801, abc_ic_menu_copy_mtrl_am_alpha = 2131230802,
            abc_ic_menu_cut_mtrl_alpha = 2131230803, abc_ic_menu_overflow_material = 2131230804, abc_ic_menu_paste_mtrl_am_alpha = 2131230805,
            abc_ic_menu_selectall_mtrl_alpha = 2131230806, abc_ic_menu_share_mtrl_alpha = 2131230807, abc_ic_search_api_material = 2131230808,
            abc_ic_voice_search_api_material = 2131230809, abc_item_background_holo_dark = 2131230810, abc_item_background_holo_light = 2131230811,
            abc_list_divider_material = 2131230812, abc_list_divider_mtrl_alpha = 2131230813, abc_list_focused_holo = 2131230814,
            abc_list_longpressed_holo = 2131230815, abc_list_pressed_holo_dark = 2131230816, abc_list_pressed_holo_light = 2131230817,
            abc_list_selector_background_transition_holo_dark = 2131230818, abc_list_selector_background_transition_holo_light = 2131230819,
            abc_list_selector_disabled_holo_dark = 2131230820, abc_list_selector_disabled_holo_light = 2131230821, abc_list_selector_holo_dark = 2131230822,
            abc_list_selector_holo_light = 2131230823, abc_menu_hardkey_panel_mtrl_mult = 2131230824, abc_popup_background_mtrl_mult = 2131230825,
            abc_ratingbar_indicator_material = 2131230826, abc_ratingbar_material = 2131230827, abc_ratingbar_small_material = 2131230828,
            abc_scrubber_control_off_mtrl_alpha = 2131230829, abc_scrubber_control_to_pressed_mtrl_000 = 2131230830, abc_scrubber_control_to_pressed_mtrl_005 = 2131230831,
            abc_scrubber_primary_mtrl_alpha = 2131230832, abc_scrubber_track_mtrl_alpha = 2131230833, abc_seekbar_thumb_material = 2131230834,
            abc_seekbar_tick_mark_material = 2131230835, abc_seekbar_track_material = 2131230836,
            abc_spinner_mtrl_am_alpha = 2131230837, abc_spinner_textfield_background_material = 2131230838, abc_star_black_48dp = 2131230839,
            abc_star_half_black_48dp = 2131230840, abc_switch_thumb_material = 2131230841, abc_switch_track_mtrl_alpha = 2131230842,
            abc_tab_indicator_material = 2131230843, abc_tab_indicator_mtrl_alpha = 2131230844, abc_text_cursor_material = 2131230845,
            abc_text_select_handle_left_mtrl = 2131230846, abc_text_select_handle_middle_mtrl = 2131230847, abc_text_select_handle_right_mtrl = 2131230848,
            abc_textfield_activated_mtrl_alpha = 2131230849, abc_textfield_default_mtrl_alpha = 2131230850,
            abc_textfield_search_activated_mtrl_alpha = 2131230851, abc_textfield_search_default_mtrl_alpha = 2131230852,
            abc_textfield_search_material = 2131230853, abc_vector_test = 2131230854;


    /**
     * The numbering jumps from 2131230854 to 2131230860, so the numbers between are held by no
     * field in this class. Code must not assume that every integer in the overall range has a
     * field.
     */
    public static int avd_hide_password = 2131230860, avd_show_password = 2131230861;

    /**
     * These eight fields take 2131230871 through 2131230878 in order, after a gap that leaves
     * 2131230862 to 2131230870 unassigned here.
     */
    public static int btn_checkbox_checked_mtrl = 2131230871, btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230872,
            btn_checkbox_unchecked_mtrl = 2131230873, btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230874,
            btn_radio_off_mtrl = 2131230875, btn_radio_off_to_on_mtrl_animation = 2131230876, btn_radio_on_mtrl = 2131230877, btn_radio_on_to_off_mtrl_animation = 2131230878;

    /**
     * These five fields cover 2131230923 to 2131230927 with no gap.
     */
    public static int design_fab_background = 2131230923, design_ic_visibility = 2131230924, design_ic_visibility_off = 2131230925,
            design_password_eye = 2131230926, design_snackbar_background = 2131230927;

    /**
     * The run breaks inside this declaration. ic_keyboard_black_24dp is 2131230950 and the next
     * field, ic_m3_chip_check, is 2131230954, so stepping by one from the first value would reach
     * three numbers with no field.
     */
    public static int ic_arrow_back_black_24 = 2131230941, ic_call_answer = 2131230942, ic_call_answer_low = 2131230943, ic_call_answer_video = 2131230944, ic_call_answer_video_low = 2131230945,
            ic_call_decline = 2131230946, ic_call_decline_low = 2131230947, ic_clear_black_24 = 2131230948,
            ic_clock_black_24dp = 2131230949, ic_keyboard_black_24dp = 2131230950, ic_m3_chip_check = 2131230954,
            ic_m3_chip_checked_circle = 2131230955, ic_m3_chip_close = 2131230956, ic_mtrl_checked_circle = 2131230957, ic_mtrl_chip_checked_black = 2131230958,
            ic_mtrl_chip_checked_circle = 2131230959, ic_mtrl_chip_close_circle = 2131230960, ic_search_black_24 = 2131230961;

    /**
     * This field stands alone at 2131230977, between the previous group ending at 2131230961 and
     * the next group starting at 2131230988.
     */
    public static int indeterminate_static = 2131230977;

    /**
     * These eleven fields cover 2131230988 through 2131230998, one per field in order.
     */
    public static int m3_avd_hide_password = 2131230988, m3_avd_show_password = 2131230989, m3_bottom_sheet_drag_handle = 2131230990,
            m3_password_eye = 2131230991, m3_popupmenu_background_overlay = 2131230992, m3_radiobutton_ripple = 2131230993, m3_selection_control_ripple = 2131230994,
            m3_tabs_background = 2131230995, m3_tabs_line_indicator = 2131230996, m3_tabs_rounded_line_indicator = 2131230997, m3_tabs_transparent_background = 2131230998;

    /**
     * These ten fields take 2131231003 to 2131231012 consecutively.
     */
    public static int material_cursor_drawable = 2131231003, material_ic_calendar_black_24dp = 2131231004, material_ic_clear_black_24dp = 2131231005,
            material_ic_edit_black_24dp = 2131231006, material_ic_keyboard_arrow_left_black_24dp = 2131231007,
            material_ic_keyboard_arrow_next_black_24dp = 2131231008, material_ic_keyboard_arrow_previous_black_24dp = 2131231009,
            material_ic_keyboard_arrow_right_black_24dp = 2131231010, material_ic_menu_arrow_down_black_24dp = 2131231011,
            material_ic_menu_arrow_up_black_24dp = 2131231012;

    /**
     * From this field down through notify_panel_notification_icon_bg, the values form one unbroken
     * run, 2131231023 to 2131231073, even though they are split across several declarations. The
     * splits follow name prefixes, not number ranges.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231023;

    /**
     * These ten checkbox fields take 2131231024 to 2131231033, continuing directly after
     * mtrl_bottomsheet_drag_handle.
     */
    public static int mtrl_checkbox_button = 2131231024, mtrl_checkbox_button_checked_unchecked = 2131231025,
            mtrl_checkbox_button_icon = 2131231026, mtrl_checkbox_button_icon_checked_indeterminate = 2131231027,
            mtrl_checkbox_button_icon_checked_unchecked = 2131231028, mtrl_checkbox_button_icon_indeterminate_checked = 2131231029,
            mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231030, mtrl_checkbox_button_icon_unchecked_checked = 2131231031,
            mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231032, mtrl_checkbox_button_unchecked_checked = 2131231033;

    /**
     * These thirteen fields take 2131231034 to 2131231046 in declaration order.
     */
    public static int mtrl_dialog_background = 2131231034, mtrl_dropdown_arrow = 2131231035, mtrl_ic_arrow_drop_down = 2131231036, mtrl_ic_arrow_drop_up = 2131231037,
            mtrl_ic_cancel = 2131231038, mtrl_ic_check_mark = 2131231039, mtrl_ic_checkbox_checked = 2131231040,
            mtrl_ic_checkbox_unchecked = 2131231041, mtrl_ic_error = 2131231042, mtrl_ic_indeterminate = 2131231043, mtrl_navigation_bar_item_background = 2131231044,
            mtrl_popupmenu_background = 2131231045, mtrl_popupmenu_background_overlay = 2131231046;

    /**
     * These twelve fields run from 2131231047 to 2131231058. They follow alphabetical order of the
     * full names rather than pairing related states, so mtrl_switch_track comes after every thumb
     * variant.
     */
    public static int mtrl_switch_thumb = 2131231047, mtrl_switch_thumb_checked = 2131231048,
            mtrl_switch_thumb_checked_pressed = 2131231049, mtrl_switch_thumb_checked_unchecked = 2131231050,
            mtrl_switch_thumb_pressed = 2131231051, mtrl_switch_thumb_pressed_checked = 2131231052,
            mtrl_switch_thumb_pressed_unchecked = 2131231053, mtrl_switch_thumb_unchecked = 2131231054,
            mtrl_switch_thumb_unchecked_checked = 2131231055, mtrl_switch_thumb_unchecked_pressed = 2131231056,
            mtrl_switch_track = 2131231057, mtrl_switch_track_decoration = 2131231058;

    /**
     * One declaration mixes four prefixes, 2131231059 to 2131231062. Grouping into statements is
     * by position only and carries no meaning for the values.
     */
    public static int mtrl_tabs_default_indicator = 2131231059, navigation_empty_icon = 2131231060, notification_action_background = 2131231061, notification_bg = 2131231062;

    /**
     * notification_bg_low continues at 2131231063, right after notification_bg at 2131231062, so
     * alphabetical numbering carries across declarations through 2131231069.
     */
    public static int notification_bg_low = 2131231063, notification_bg_low_normal = 2131231064,
            notification_bg_low_pressed = 2131231065, notification_bg_normal = 2131231066,
            notification_bg_normal_pressed = 2131231067, notification_icon_background = 2131231068,
            notification_oversize_large_icon_bg = 2131231069;

    /**
     * These three fields take 2131231070 to 2131231072.
     */
    public static int notification_template_icon_bg = 2131231070, notification_template_icon_low_bg = 2131231071, notification_tile_bg = 2131231072;
    /**
     * test_level_drawable jumps from 2131231073 to 2131231114. This is the largest gap in the
     * class, with forty numbers that no field holds.
     */
    public static int notify_panel_notification_icon_bg = 2131231073, test_level_drawable = 2131231114;

    /**
     * The last two values, 2131231115 and 2131231116, resume consecutive numbering right after
     * test_level_drawable and are the highest in the class.
     */
    public static int tooltip_frame_dark = 2131231115, tooltip_frame_light = 2131231116;


}
