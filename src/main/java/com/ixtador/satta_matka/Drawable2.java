package com.ixtador.satta_matka;

// Drawable resource ids.
public abstract class Drawable2 {
    /**
     * a11 through a99 hold consecutive values, 2131230767 to 2131230775, so inside this run a99
     * equals a11 plus 8.
     */
    public static int a11 = 2131230767;
    public static int a22 = 2131230768;
    public static int a33 = 2131230769;
    public static int a44 = 2131230770;
    public static int a55 = 2131230771;
    public static int a66 = 2131230772;
    public static int a77 = 2131230773;
    public static int a88 = 2131230774;
    public static int a99 = 2131230775;
    /**
     * The sequence jumps here from 2131230775 to 2131230855, so arithmetic on the a11 run does not
     * carry over to add_coin or later fields.
     */
    public static int add_coin = 2131230855;
    public static int addfund = 2131230856;
    public static int addpoint = 2131230857;
    public static int amount = 2131230858;
    /**
     * Color has a field with this same name holding 2131099677, so an id taken from the wrong
     * class points at a different resource.
     */
    public static int app_background = 2131230859;
    public static int bank_outline = 2131230862;
    public static int bank_update = 2131230863;
    public static int baseline_close_24 = 2131230864;
    public static int baseline_code_24 = 2131230865;
    public static int baseline_email_24 = 2131230866;
    public static int bgtop = 2131230867;
    public static int bid_his = 2131230868;
    public static int bidhistory1 = 2131230869;
    public static int blank = 2131230870;
    /**
     * Another gap: blank is 2131230870 and business is 2131230879.
     */
    public static int business = 2131230879;
    public static int cardbackground = 2131230880;
    public static int cardbackground3 = 2131230881;
    public static int changepassword1 = 2131230889;
    public static int changepin = 2131230890;
    public static int chart = 2131230891;
    public static int charticon = 2131230892;
    public static int check_mark = 2131230893;
    public static int checkbox_custom = 2131230894;
    public static int circlebg = 2131230895;
    public static int close_bids = 2131230896;
    public static int closeicon = 2131230897;
    public static int contact_us = 2131230921;
    public static int darkborder = 2131230922;
    public static int diamond = 2131230928;
    public static int dp = 2131230929;
    public static int drawer_profile = 2131230930;
    public static int fs = 2131230931;
    public static int game_rate = 2131230932;
    public static int google_pay_outline = 2131230933;
    public static int gpay = 2131230934;
    public static int hamburger = 2131230935;
    public static int history = 2131230936;
    public static int history_circle = 2131230937;
    public static int home = 2131230938;
    public static int howtoplay = 2131230939;
    public static int howtoplaygame = 2131230940;
    /**
     * This name also appears in Color with a different value, 2131099791, and code must pick the
     * class by resource kind.
     */
    public static int ic_launcher_background = 2131230952;
    public static int ic_launcher_foreground = 2131230953;
    public static int icbaselinearrowback24 = 2131230962;
    public static int icbaselinearrowdropdown24 = 2131230963;
    /**
     * The visibility pair sits next to each other, 2131230964 and 2131230965, but each should
     * still be read by name rather than derived from the other.
     */
    public static int icbaselinevisibility24 = 2131230964;
    public static int icbaselinevisibilityoff24 = 2131230965;
    public static int iccompletegreentickicon01 = 2131230966;
    public static int iccursor = 2131230967;
    public static int iclockicon01 = 2131230968;
    public static int icpencilicon01 = 2131230969;
    public static int icphoneicon01 = 2131230970;
    public static int icprofileicon01 = 2131230971;
    public static int icredcrossbox = 2131230972;
    public static int icstar = 2131230973;
    public static int icwallet = 2131230974;
    public static int icwhatsappicon = 2131230975;
    public static int icwithdraw2 = 2131230976;
    public static int jd = 2131230978;
    public static int launcher = 2131230983;
    public static int ld = 2131230984;
    public static int lock = 2131230985;
    public static int logo = 2131230986;
    public static int logout = 2131230987;
    public static int maingradientbackground = 2131230999;
    public static int maingradientbackground2 = 2131231000;
    public static int market_closed = 2131231001;
    public static int mobile = 2131231022;
    public static int open_bids = 2131231074;
    public static int outline_account_balance_wallet_24 = 2131231075;
    public static int outline_location_on_24 = 2131231076;
    public static int password = 2131231077;
    public static int pay_gateway1 = 2131231078;
    public static int pay_gateway2 = 2131231079;
    public static int paytm = 2131231080;
    public static int paytm_outline = 2131231081;
    public static int person = 2131231084;
    public static int phone = 2131231085;
    /**
     * phonepe and its three variants hold 2131231086 through 2131231089, four separate ids.
     * Choosing one field over another selects a different drawable.
     */
    public static int phonepe = 2131231086;
    public static int phonepe_a = 2131231087;
    public static int phonepe_new = 2131231088;
    public static int phonepe_outline = 2131231089;
    public static int pin = 2131231090;
    public static int playicon = 2131231091;
    public static int profile = 2131231092;
    public static int rate = 2131231093;
    public static int rate1 = 2131231094;
    public static int rd = 2131231095;
    public static int roundedcornerblack = 2131231096;
    public static int roundedcornerblack2 = 2131231097;
    public static int roundedcornerwhite = 2131231098;
    public static int roundededittextfocused = 2131231099;
    public static int roundededittextfocused2 = 2131231100;
    public static int sd = 2131231101;
    public static int security_pin_background = 2131231102;
    /**
     * share and share1 are distinct ids, 2131231104 and 2131231105, not two names for one
     * resource.
     */
    public static int share = 2131231104;
    public static int share1 = 2131231105;
    public static int sl_bidhistory = 2131231106;
    public static int sp = 2131231107;
    public static int starrate = 2131231109;
    public static int strokebg = 2131231110;
    public static int support = 2131231111;
    public static int tabcolorselector = 2131231112;
    public static int telegram_fill = 2131231113;
    public static int tp = 2131231117;
    public static int transferpoints1 = 2131231118;
    public static int upi = 2131231119;
    public static int vip = 2131231120;
    public static int wallet = 2131231121;
    public static int welcome_background = 2131231122;
    public static int whatsapp = 2131231123;
    public static int whatsapplogo2 = 2131231124;
    public static int win_his = 2131231125;
    public static int win_icon = 2131231126;
    public static int withdraw = 2131231127;
    /**
     * This is the highest value in the class, 2131231128. A new field placed after it in name
     * order would be expected to take a larger value.
     */
    public static int withdraw_home = 2131231128;
}
