package com.ixtador.satta_matka;

// Color resource ids.
public abstract class Color {
    /**
     * The same name in Drawable2 holds 2131230859 rather than 2131099677, so code looking up an id
     * must use the class that matches the resource kind.
     */
    public static int app_background = 2131099677;
    public static int card_background = 2131099696;
    public static int edittext_background = 2131099784;
    public static int ic_launcher_background = 2131099791;
    /**
     * Values rise in name order but skip numbers. For example, ic_launcher_background is
     * 2131099791 and the next field, rrrrc_black_rrrrr, is 2131100464, so no id can be worked out
     * from a neighbour's.
     */
    public static int rrrrc_black_rrrrr = 2131100464;
    public static int rrrrc_btn_rrrrr = 2131100465;
    public static int rrrrc_btn_txt2_rrrrr = 2131100466;
    public static int rrrrc_btn_txt_rrrrr = 2131100467;
    public static int rrrrc_button_color1_rrrrr = 2131100468;
    public static int rrrrc_dark_green_rrrrr = 2131100469;
    public static int rrrrc_edittextcolor_rrrrr = 2131100470;
    public static int rrrrc_green_rrrrr = 2131100471;
    public static int rrrrc_light_orange_color_rrrrr = 2131100472;
    public static int rrrrc_light_red_rrrrr = 2131100473;
    public static int rrrrc_orange_color_rrrrr = 2131100474;
    public static int rrrrc_pink_rrrrr = 2131100475;
    public static int rrrrc_primary_theme_center_rrrrr = 2131100476;
    public static int rrrrc_primary_theme_end_rrrrr = 2131100477;
    public static int rrrrc_primary_theme_start_rrrrr = 2131100478;
    public static int rrrrc_purple_500_rrrrr = 2131100479;
    public static int rrrrc_purple_700_rrrrr = 2131100480;
    public static int rrrrc_red_rrrrr = 2131100481;
    public static int rrrrc_sec_box_rrrrr = 2131100482;
    public static int rrrrc_status_bar_color_rrrrr = 2131100483;
    public static int rrrrc_teal_200_rrrrr = 2131100484;
    public static int rrrrc_teal_700_rrrrr = 2131100485;
    public static int rrrrc_telegram_rrrrr = 2131100486;
    public static int rrrrc_transparent_rrrrr = 2131100487;
    public static int rrrrc_txt_view_rrrrr = 2131100488;
    /**
     * From rrrrc_black_rrrrr to here the values run without gaps, 2131100464 through 2131100490,
     * one per field.
     */
    public static int rrrrc_white_rrrrr = 2131100489;
    public static int rrrrc_yellow_rrrrr = 2131100490;
}
