/*
 * Holds a flat table of public static int values, one per name, with no methods and no logic;
 * other code reads them as ViewIds.name. Names are laid out in ascending character-code order,
 * where uppercase letters sort before the underscore and the underscore sorts before lowercase
 * letters, and the values rise in that same order. None of the fields is final, so each read
 * fetches the current field value rather than a compiler-inlined copy. Any assignment made
 * elsewhere is therefore seen by every later reader.
 */
package com.ixtador.satta_matka;

/**
 * The class is abstract and has only static members, so it is never created with new; its values
 * are reached through the class name, and the implicit constructor can only be used by a subclass.
 */
public abstract class ViewIds {

  /**
   * Comes first because aaa sorts before every other name. Its value is 223 below the next field
   * (2131362029 minus 2131361806), so neighbouring names do not imply neighbouring values.
   */
  public static int aaa = 2131361806;

  /**
   * Starts a run of 58 hcstringpre_..._posthcstring fields that take every value from 2131362029
   * to 2131362086 with no gap; each is one more than the field above it.
   */
  public static int hcstringpre_account_owner_name_posthcstring = 2131362029;

  public static int hcstringpre_already_registered_posthcstring = 2131362030;

  public static int hcstringpre_back_login_posthcstring = 2131362031;

  public static int hcstringpre_bank_details_posthcstring = 2131362032;

  public static int hcstringpre_bank_name_posthcstring = 2131362033;

  public static int hcstringpre_bid_submit_posthcstring = 2131362034;

  public static int hcstringpre_branch_address_posthcstring = 2131362035;

  public static int hcstringpre_change_pass_posthcstring = 2131362036;

  public static int hcstringpre_choose_date_posthcstring = 2131362037;

  public static int hcstringpre_coins_withdraw_posthcstring = 2131362038;

  public static int hcstringpre_completed_posthcstring = 2131362039;

  public static int hcstringpre_conform_account_num_posthcstring = 2131362040;

  /**
   * The ten digit fields are consecutive, so digit_N equals 2131362041 plus N. For example,
   * digit_7 is 2131362041 + 7 = 2131362048, which matches its declaration below. This holds only
   * while the values keep their present spacing.
   */
  public static int hcstringpre_digit_0_posthcstring = 2131362041;

  public static int hcstringpre_digit_1_posthcstring = 2131362042;

  public static int hcstringpre_digit_2_posthcstring = 2131362043;

  public static int hcstringpre_digit_3_posthcstring = 2131362044;

  public static int hcstringpre_digit_4_posthcstring = 2131362045;

  public static int hcstringpre_digit_5_posthcstring = 2131362046;

  public static int hcstringpre_digit_6_posthcstring = 2131362047;

  public static int hcstringpre_digit_7_posthcstring = 2131362048;

  public static int hcstringpre_digit_8_posthcstring = 2131362049;

  public static int hcstringpre_digit_9_posthcstring = 2131362050;

  public static int hcstringpre_double_digit_posthcstring = 2131362051;

  public static int hcstringpre_email_posthcstring = 2131362052;

  public static int hcstringpre_enter_security_pin_posthcstring = 2131362053;

  public static int hcstringpre_forgot_pass_posthcstring = 2131362054;

  public static int hcstringpre_from_date_posthcstring = 2131362055;

  public static int hcstringpre_full_sangam_posthcstring = 2131362056;

  public static int hcstringpre_google_pay_posthcstring = 2131362057;

  public static int hcstringpre_half_sangam_posthcstring = 2131362058;

  public static int hcstringpre_ifsc_code_posthcstring = 2131362059;

  public static int hcstringpre_jodi_digit_posthcstring = 2131362060;

  public static int hcstringpre_method_of_payment_posthcstring = 2131362061;

  public static int hcstringpre_name_posthcstring = 2131362062;

  public static int hcstringpre_next_posthcstring = 2131362063;

  public static int hcstringpre_no_account_posthcstring = 2131362064;

  public static int hcstringpre_num_of_account_posthcstring = 2131362065;

  public static int hcstringpre_paytm_posthcstring = 2131362066;

  public static int hcstringpre_phone_number_posthcstring = 2131362067;

  public static int hcstringpre_phonepe_posthcstring = 2131362068;

  public static int hcstringpre_play_again_posthcstring = 2131362069;

  public static int hcstringpre_points_posthcstring = 2131362070;

  public static int hcstringpre_push_posthcstring = 2131362071;

  public static int hcstringpre_select_withdraw_method_posthcstring = 2131362072;

  /**
   * sign_in2 comes before sign_in because, after their shared text, the character 2 (code 50) is
   * lower than the underscore (code 95).
   */
  public static int hcstringpre_sign_in2_posthcstring = 2131362073;

  public static int hcstringpre_sign_in_posthcstring = 2131362074;

  public static int hcstringpre_sign_up_posthcstring = 2131362075;

  public static int hcstringpre_signup_posthcstring = 2131362076;

  public static int hcstringpre_single_digit_posthcstring = 2131362077;

  public static int hcstringpre_single_pana_posthcstring = 2131362078;

  public static int hcstringpre_to_date_posthcstring = 2131362079;

  public static int hcstringpre_triple_digit_posthcstring = 2131362080;

  public static int hcstringpre_user_mobile_number_posthcstring = 2131362081;

  /**
   * The v-amount names follow character order, not numeric size. v10000 precedes v1000 because
   * after v1000 the 0 (code 48) is lower than the underscore, and v500 lands last, after v5000,
   * for the same reason.
   */
  public static int hcstringpre_v10000_posthcstring = 2131362082;

  public static int hcstringpre_v1000_posthcstring = 2131362083;

  public static int hcstringpre_v2000_posthcstring = 2131362084;

  public static int hcstringpre_v5000_posthcstring = 2131362085;

  public static int hcstringpre_v500_posthcstring = 2131362086;

  /**
   * The previous run ends at 2131362086 and image starts 14 higher. The next few plain-named
   * fields are spaced irregularly: 2100, 2110, 2112, 2129 and 2134.
   */
  public static int image = 2131362100;

  /**
   * ivGif precedes iv_upiType because uppercase G (code 71) sorts before the underscore (code 95);
   * their values differ by 2, not 1.
   */
  public static int ivGif = 2131362110;

  public static int iv_upiType = 2131362112;

  public static int ll_nameContainer = 2131362129;

  /**
   * main is followed by a jump of 134, from 2131362134 to 2131362268, before the r-prefixed block
   * begins.
   */
  public static int main = 2131362134;

  /**
   * Opens a block of 229 fields, from rrrrc_txt_view_rrrrr to rrrrr_withdraw_rrrrr, that covers
   * every value from 2131362268 through 2131362496 without a gap. rrrrc sorts ahead of rrrrr
   * because c comes before r.
   */
  public static int rrrrc_txt_view_rrrrr = 2131362268;

  /**
   * Names with an uppercase letter right after rrrrr_ come before the rrrrr__ names, and those
   * come before lowercase ones. Uppercase codes (65 to 90) are below the underscore (95), which is
   * below lowercase (97 to 122).
   */
  public static int rrrrr_JodiD_rrrrr = 2131362269;

  public static int rrrrr_RightD_rrrrr = 2131362270;

  public static int rrrrr_TriplePana_rrrrr = 2131362271;

  public static int rrrrr__TelegramItem_rrrrr = 2131362272;

  public static int rrrrr__UPI_msg__rrrrr = 2131362273;

  public static int rrrrr__WhatsAppItem_rrrrr = 2131362274;

  public static int rrrrr_a2_rrrrr = 2131362275;

  public static int rrrrr_a3_rrrrr = 2131362276;

  public static int rrrrr_a5_rrrrr = 2131362277;

  public static int rrrrr_a61_rrrrr = 2131362278;

  public static int rrrrr_a6_rrrrr = 2131362279;

  /**
   * rrrrr_aa_rrrrr and rrrrr_aaa_rrrrr differ by one a, and the shorter name sorts first because
   * its next character, the underscore, is below a; they get 2131362280 and 2131362281.
   * rrrrr_aaa_rrrrr is a separate field from aaa at the top of the class, which holds 2131361806.
   */
  public static int rrrrr_aa_rrrrr = 2131362280;

  public static int rrrrr_aaa_rrrrr = 2131362281;

  public static int rrrrr_acNumber_rrrrr = 2131362282;

  public static int rrrrr_addFunds_rrrrr = 2131362283;

  /**
   * add_withdraw1 precedes addpoints1 because the underscore sorts below p. addpoints1 precedes
   * addpoints_item1 because 1 sorts below the underscore.
   */
  public static int rrrrr_add_withdraw1_rrrrr = 2131362284;

  public static int rrrrr_addpoints1_rrrrr = 2131362285;

  public static int rrrrr_addpoints_item1_rrrrr = 2131362286;

  public static int rrrrr_addpoints_item_rrrrr = 2131362287;

  /**
   * As with the v-amount fields, the amount fields sort by characters. amount10000 gets 2131362288
   * and amount500 gets the largest value, 2131362292, so the value order says nothing about the
   * amounts in the names.
   */
  public static int rrrrr_amount10000_rrrrr = 2131362288;

  public static int rrrrr_amount1000_rrrrr = 2131362289;

  public static int rrrrr_amount2000_rrrrr = 2131362290;

  public static int rrrrr_amount5000_rrrrr = 2131362291;

  public static int rrrrr_amount500_rrrrr = 2131362292;

  public static int rrrrr_appbarLayout_rrrrr = 2131362293;

  public static int rrrrr_bHisBtn_rrrrr = 2131362294;

  public static int rrrrr_backIcon_rrrrr = 2131362295;

  public static int rrrrr_bankDetails_rrrrr = 2131362296;

  public static int rrrrr_bank_address_rrrrr = 2131362297;

  public static int rrrrr_bank_name_rrrrr = 2131362298;

  public static int rrrrr_bbb_rrrrr = 2131362299;

  public static int rrrrr_bidHistory_rrrrr = 2131362300;

  public static int rrrrr_bidPoints_rrrrr = 2131362301;

  public static int rrrrr_bonusName_rrrrr = 2131362302;

  /**
   * btn0 to btn9 are consecutive, so btnN equals 2131362303 plus N; for example, btn9 is
   * 2131362303 + 9 = 2131362312, and btnClear follows at 2131362313. Because the fields are not
   * final, a switch cannot use them as case labels.
   */
  public static int rrrrr_btn0_rrrrr = 2131362303;

  public static int rrrrr_btn1_rrrrr = 2131362304;

  public static int rrrrr_btn2_rrrrr = 2131362305;

  public static int rrrrr_btn3_rrrrr = 2131362306;

  public static int rrrrr_btn4_rrrrr = 2131362307;

  public static int rrrrr_btn5_rrrrr = 2131362308;

  public static int rrrrr_btn6_rrrrr = 2131362309;

  public static int rrrrr_btn7_rrrrr = 2131362310;

  public static int rrrrr_btn8_rrrrr = 2131362311;

  public static int rrrrr_btn9_rrrrr = 2131362312;

  public static int rrrrr_btnClear_rrrrr = 2131362313;

  public static int rrrrr_btnDelete_rrrrr = 2131362314;

  public static int rrrrr_btn_proceed_rrrrr = 2131362315;

  public static int rrrrr_cancel_rrrrr = 2131362316;

  public static int rrrrr_cardView_rrrrr = 2131362317;

  public static int rrrrr_changePassword_rrrrr = 2131362318;

  public static int rrrrr_chartTableBtn_rrrrr = 2131362319;

  public static int rrrrr_chartTable_rrrrr = 2131362320;

  /**
   * checkBox1 to checkBox4 run from 2131362321 to 2131362324, and checkBoxLay follows at
   * 2131362325 because uppercase L sorts after the digits.
   */
  public static int rrrrr_checkBox1_rrrrr = 2131362321;

  public static int rrrrr_checkBox2_rrrrr = 2131362322;

  public static int rrrrr_checkBox3_rrrrr = 2131362323;

  public static int rrrrr_checkBox4_rrrrr = 2131362324;

  public static int rrrrr_checkBoxLay_rrrrr = 2131362325;

  public static int rrrrr_chooseSession_rrrrr = 2131362326;

  public static int rrrrr_choose_date_rrrrr = 2131362327;

  public static int rrrrr_closeTime_rrrrr = 2131362328;

  public static int rrrrr_close_rrrrr = 2131362329;

  public static int rrrrr_closingTime_rrrrr = 2131362330;

  public static int rrrrr_coin_txt_rrrrr = 2131362331;

  public static int rrrrr_coins_rrrrr = 2131362332;

  public static int rrrrr_confAcNum_rrrrr = 2131362333;

  public static int rrrrr_conformLayout_rrrrr = 2131362334;

  public static int rrrrr_conform_rrrrr = 2131362335;

  public static int rrrrr_contactUs_rrrrr = 2131362336;

  public static int rrrrr_create_rrrrr = 2131362337;

  public static int rrrrr_crossBtn_rrrrr = 2131362338;

  public static int rrrrr_dateTime_rrrrr = 2131362339;

  /**
   * digText precedes digit and digitsText because uppercase T sorts before lowercase i. digit
   * precedes digitsText because the underscore (95) is below s (115).
   */
  public static int rrrrr_digText_rrrrr = 2131362340;

  public static int rrrrr_digit_rrrrr = 2131362341;

  public static int rrrrr_digitsText_rrrrr = 2131362342;

  public static int rrrrr_doP_rrrrr = 2131362343;

  /**
   * double_d, double_d_v and double_p_v hold the adjacent values 2131362344 to 2131362346. doP
   * precedes them because uppercase P sorts below u.
   */
  public static int rrrrr_double_d_rrrrr = 2131362344;

  public static int rrrrr_double_d_v_rrrrr = 2131362345;

  public static int rrrrr_double_p_v_rrrrr = 2131362346;

  public static int rrrrr_drawerLayout_rrrrr = 2131362347;

  public static int rrrrr_edit_text_coins_rrrrr = 2131362348;

  public static int rrrrr_edit_txt_email_rrrrr = 2131362349;

  public static int rrrrr_eventNumber_rrrrr = 2131362350;

  public static int rrrrr_eventStatus_rrrrr = 2131362351;

  public static int rrrrr_eventType_rrrrr = 2131362352;

  public static int rrrrr_fromDate_rrrrr = 2131362353;

  /**
   * full_s and full_s_v are adjacent at 2131362354 and 2131362355. The same _v pattern pairs
   * half_s, right_d, single_p and triple_d with the next value.
   */
  public static int rrrrr_full_s_rrrrr = 2131362354;

  public static int rrrrr_full_s_v_rrrrr = 2131362355;

  public static int rrrrr_gameDate_rrrrr = 2131362356;

  public static int rrrrr_gameName_rrrrr = 2131362357;

  public static int rrrrr_gameNumberClose_rrrrr = 2131362358;

  public static int rrrrr_gameNumberOpen_rrrrr = 2131362359;

  public static int rrrrr_gamePlay_rrrrr = 2131362360;

  public static int rrrrr_gameResult_rrrrr = 2131362361;

  public static int rrrrr_gameSession_rrrrr = 2131362362;

  public static int rrrrr_game_values_rrrrr = 2131362363;

  public static int rrrrr_googlePayUpi_rrrrr = 2131362364;

  public static int rrrrr_half_s_rrrrr = 2131362365;

  public static int rrrrr_half_s_v_rrrrr = 2131362366;

  public static int rrrrr_home_rrrrr = 2131362367;

  public static int rrrrr_howToPlayText_rrrrr = 2131362368;

  public static int rrrrr_how_to_learn_card_rrrrr = 2131362369;

  public static int rrrrr_how_to_learn_rrrrr = 2131362370;

  public static int rrrrr_icon_rrrrr = 2131362371;

  public static int rrrrr_ifsc_code_rrrrr = 2131362372;

  public static int rrrrr_in_pass_rrrrr = 2131362373;

  /**
   * in_pass, in_pc and in_txt_upi come before all the inputX names because the underscore after in
   * sorts below p.
   */
  public static int rrrrr_in_pc_rrrrr = 2131362374;

  public static int rrrrr_in_txt_upi_rrrrr = 2131362375;

  public static int rrrrr_inputCD_rrrrr = 2131362376;

  public static int rrrrr_inputCoins_rrrrr = 2131362377;

  public static int rrrrr_inputConformPass_rrrrr = 2131362378;

  public static int rrrrr_inputNewPass_rrrrr = 2131362379;

  public static int rrrrr_inputWithdrawPoints_rrrrr = 2131362380;

  public static int rrrrr_input_d_rrrrr = 2131362381;

  /**
   * jodi_d_v precedes jodi_d_value because the underscore after v sorts below a.
   */
  public static int rrrrr_jodi_d_rrrrr = 2131362382;

  public static int rrrrr_jodi_d_v_rrrrr = 2131362383;

  public static int rrrrr_jodi_d_value_rrrrr = 2131362384;

  public static int rrrrr_keyboard_rrrrr = 2131362385;

  /**
   * leftD precedes left_d_v because uppercase D (68) sorts below the underscore (95), giving them
   * 2131362386 and 2131362387.
   */
  public static int rrrrr_leftD_rrrrr = 2131362386;

  public static int rrrrr_left_d_v_rrrrr = 2131362387;

  public static int rrrrr_ll_2_btns_rrrrr = 2131362388;

  public static int rrrrr_ll_3_btns_rrrrr = 2131362389;

  public static int rrrrr_ll_bid_bottom_rrrrr = 2131362390;

  public static int rrrrr_ll_bid_history_rrrrr = 2131362391;

  public static int rrrrr_ll_bid_rrrrr = 2131362392;

  public static int rrrrr_ll_digit_rrrrr = 2131362393;

  public static int rrrrr_ll_panna_rrrrr = 2131362394;

  public static int rrrrr_ll_points_rrrrr = 2131362395;

  public static int rrrrr_ll_session_rrrrr = 2131362396;

  public static int rrrrr_ll_wallet_rrrrr = 2131362397;

  public static int rrrrr_logout_rrrrr = 2131362398;

  /**
   * mViewPagerFrame gets the lower value, 2131362399, because uppercase F sorts before the
   * underscore that ends mViewPager.
   */
  public static int rrrrr_mViewPagerFrame_rrrrr = 2131362399;

  public static int rrrrr_mViewPager_rrrrr = 2131362400;

  public static int rrrrr_marketOpen_rrrrr = 2131362401;

  public static int rrrrr_materialTextView4_rrrrr = 2131362402;

  public static int rrrrr_minWithdCoins_rrrrr = 2131362403;

  public static int rrrrr_mobile_nav_num_rrrrr = 2131362404;

  public static int rrrrr_mtrltxt2_rrrrr = 2131362405;

  public static int rrrrr_mtv_activity_rrrrr = 2131362406;

  public static int rrrrr_mtv_bottom_msg_rrrrr = 2131362407;

  public static int rrrrr_mtv_total_coins_rrrrr = 2131362408;

  public static int rrrrr_name_rrrrr = 2131362409;

  public static int rrrrr_navigationView_rrrrr = 2131362410;

  public static int rrrrr_notiSwitchBtn_rrrrr = 2131362411;

  public static int rrrrr_openCD_rrrrr = 2131362412;

  public static int rrrrr_open_rrrrr = 2131362413;

  public static int rrrrr_openingTime_rrrrr = 2131362414;

  public static int rrrrr_pannaText_rrrrr = 2131362415;

  public static int rrrrr_panna_rrrrr = 2131362416;

  public static int rrrrr_passToggleEyeConf_rrrrr = 2131362417;

  public static int rrrrr_pass_toggle_rrrrr = 2131362418;

  public static int rrrrr_pass_tpc_rrrrr = 2131362419;

  public static int rrrrr_paytmUpi_rrrrr = 2131362420;

  public static int rrrrr_phonePeUpi_rrrrr = 2131362421;

  public static int rrrrr_phone_num_1_rrrrr = 2131362422;

  public static int rrrrr_phone_num_rrrrr = 2131362423;

  public static int rrrrr_points_rrrrr = 2131362424;

  public static int rrrrr_pro_conf_rrrrr = 2131362425;

  public static int rrrrr_progressBar_rrrrr = 2131362426;

  public static int rrrrr_progress_bar_rrrrr = 2131362427;

  public static int rrrrr_ptsText_rrrrr = 2131362428;

  public static int rrrrr_purse_rrrrr = 2131362429;

  public static int rrrrr_radioGroup_rrrrr = 2131362430;

  public static int rrrrr_rateApp_rrrrr = 2131362431;

  public static int rrrrr_recy_s_l_rrrrr = 2131362432;

  public static int rrrrr_recyclerViewWallet_rrrrr = 2131362433;

  public static int rrrrr_recyclerView_rrrrr = 2131362434;

  public static int rrrrr_resendotp_rrrrr = 2131362435;

  public static int rrrrr_resetPin_rrrrr = 2131362436;

  public static int rrrrr_right_d_rrrrr = 2131362437;

  public static int rrrrr_right_d_v_rrrrr = 2131362438;

  public static int rrrrr_rl_pass_rrrrr = 2131362439;

  public static int rrrrr_rl_pin_rrrrr = 2131362440;

  public static int rrrrr_rl_rootView_rrrrr = 2131362441;

  public static int rrrrr_seeFullProfile_rrrrr = 2131362442;

  public static int rrrrr_selectPayMethod_rrrrr = 2131362443;

  public static int rrrrr_session_rrrrr = 2131362444;

  public static int rrrrr_shareWithFriends_rrrrr = 2131362445;

  public static int rrrrr_singleD_rrrrr = 2131362446;

  public static int rrrrr_single_d_v_rrrrr = 2131362447;

  public static int rrrrr_single_p_rrrrr = 2131362448;

  public static int rrrrr_single_p_v_rrrrr = 2131362449;

  public static int rrrrr_starline_item_rrrrr = 2131362450;

  public static int rrrrr_starlineitem1_rrrrr = 2131362451;

  public static int rrrrr_stripLayout_rrrrr = 2131362452;

  public static int rrrrr_suBtn_rrrrr = 2131362453;

  public static int rrrrr_swipe_ref_lyt_rrrrr = 2131362454;

  public static int rrrrr_t2_rrrrr = 2131362455;

  public static int rrrrr_tabs_rrrrr = 2131362456;

  public static int rrrrr_textClear_rrrrr = 2131362457;

  /**
   * textView2__rrrrr falls between textClear and text_forgot because C and V are uppercase and
   * sort before the underscore.
   */
  public static int rrrrr_textView2__rrrrr = 2131362458;

  public static int rrrrr_text_forgot_rrrrr = 2131362459;

  public static int rrrrr_text_marque_rrrrr = 2131362460;

  public static int rrrrr_toDate_rrrrr = 2131362461;

  /**
   * tool_bar takes 2131362462 and toolbar takes 2131362463 because the underscore (95) sorts
   * before b (98), so two near-identical names get adjacent but distinct values.
   */
  public static int rrrrr_tool_bar_rrrrr = 2131362462;

  public static int rrrrr_toolbar_rrrrr = 2131362463;

  public static int rrrrr_topLyt_rrrrr = 2131362464;

  public static int rrrrr_topReLayt_rrrrr = 2131362465;

  public static int rrrrr_topText_rrrrr = 2131362466;

  public static int rrrrr_tranStatus_rrrrr = 2131362467;

  public static int rrrrr_transferPoints_rrrrr = 2131362468;

  public static int rrrrr_tri_p_rrrrr = 2131362469;

  public static int rrrrr_triple_d_rrrrr = 2131362470;

  public static int rrrrr_triple_d_v_rrrrr = 2131362471;

  public static int rrrrr_triple_p_v_rrrrr = 2131362472;

  public static int rrrrr_txtvw1_rrrrr = 2131362473;

  public static int rrrrr_userDName_rrrrr = 2131362474;

  public static int rrrrr_userN_rrrrr = 2131362475;

  public static int rrrrr_user_name_rrrrr = 2131362476;

  public static int rrrrr_user_num_rrrrr = 2131362477;

  public static int rrrrr_verifyText_rrrrr = 2131362478;

  public static int rrrrr_verifyotp_rrrrr = 2131362479;

  public static int rrrrr_viewPagerImage_rrrrr = 2131362480;

  public static int rrrrr_viewPager_rrrrr = 2131362481;

  public static int rrrrr_viewSession_rrrrr = 2131362482;

  public static int rrrrr_wHisBtn_rrrrr = 2131362483;

  public static int rrrrr_walletStatement_rrrrr = 2131362484;

  public static int rrrrr_web_view_rrrrr = 2131362485;

  public static int rrrrr_whats_app_n_rrrrr = 2131362486;

  public static int rrrrr_whats_app_num_rrrrr = 2131362487;

  public static int rrrrr_winHistory_rrrrr = 2131362488;

  public static int rrrrr_winPoints_rrrrr = 2131362489;

  public static int rrrrr_withd_ct_rrrrr = 2131362490;

  public static int rrrrr_withd_ot_rrrrr = 2131362491;

  public static int rrrrr_withdb_rrrrr = 2131362492;

  public static int rrrrr_withdrawPoints_rrrrr = 2131362493;

  /**
   * withdraw_item1 comes before withdraw_item because the digit 1 sorts before the underscore.
   * Both precede withdraw_rrrrr because i sorts before r.
   */
  public static int rrrrr_withdraw_item1_rrrrr = 2131362494;

  public static int rrrrr_withdraw_item_rrrrr = 2131362495;

  /**
   * Last value of the r-prefixed block, 2131362496; the table then jumps 25 to send_otp.
   */
  public static int rrrrr_withdraw_rrrrr = 2131362496;

  public static int send_otp = 2131362521;

  /**
   * tvCoins sits 90 above send_otp (2131362611 against 2131362521), another gap between
   * neighbouring names.
   */
  public static int tvCoins = 2131362611;

  /**
   * txt_Points precedes txt_email because uppercase P sorts before lowercase e. The final four
   * fields are consecutive, from 2131362617 to 2131362620.
   */
  public static int txt_Points = 2131362617;

  public static int txt_email = 2131362618;

  public static int txt_telegram = 2131362619;

  /**
   * Highest value in the table, 2131362620. The field is not final, so code that compares against
   * it sees whatever was last assigned, not necessarily this literal.
   */
  public static int txt_withdrawProof = 2131362620;
}
