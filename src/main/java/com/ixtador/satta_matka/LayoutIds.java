/*
 * Lists int values under lowercase names with no separators, in ascending name order with the
 * values rising alongside. The class has no methods, and its non-final static fields are read
 * through LayoutIds.name and can be reassigned by any code.
 */
package com.ixtador.satta_matka;

public abstract class LayoutIds {

  /**
   * The 28 activity-prefixed fields take every value from 2131558430 to 2131558457 with no gap, so
   * each is one above the field before it.
   */
  public static int activityaddbankdetails = 2131558430;

  public static int activityaddfunds = 2131558431;

  public static int activitybidplace = 2131558432;

  public static int activitychangepassword = 2131558433;

  public static int activitycontactsupport = 2131558434;

  public static int activitydashboard = 2131558435;

  public static int activitydesawarbidplace = 2131558436;

  public static int activitydesawarturnament = 2131558437;

  public static int activitydisawarhome = 2131558438;

  public static int activityforgetpassword = 2131558439;

  public static int activitygameratesandinformation = 2131558440;

  public static int activityregistration = 2131558441;

  public static int activityresultchart = 2131558442;

  public static int activitysecuritypin = 2131558443;

  public static int activitysignin = 2131558444;

  public static int activitystarlinebidplace = 2131558445;

  public static int activitystarlinehome = 2131558446;

  public static int activitystarlineturnament = 2131558447;

  public static int activitytransfercoins = 2131558448;

  public static int activityturnament = 2131558449;

  public static int activityupidetails = 2131558450;

  public static int activityuserprofile = 2131558451;

  public static int activityverifying = 2131558452;

  public static int activityverifyotp = 2131558453;

  public static int activitywalletstatement = 2131558454;

  public static int activitywelcome = 2131558455;

  public static int activitywinhistory = 2131558456;

  public static int activitywithdraw = 2131558457;

  public static int bidcompleted = 2131558458;

  public static int bidconfirmation = 2131558459;

  /**
   * contentdashboard jumps 10 above bidconfirmation (2131558469 against 2131558459), and
   * disawarturnamentlayout jumps 17 more, so neighbouring names do not always get neighbouring
   * values.
   */
  public static int contentdashboard = 2131558469;

  public static int disawarturnamentlayout = 2131558486;

  public static int drawermenuheader = 2131558487;

  /**
   * playinglayout is 78 above drawermenuheader. The last fields are close but not all consecutive,
   * with a gap of 4 before selectpaymethod and a gap of 2 before turnamentlayout.
   */
  public static int playinglayout = 2131558565;

  public static int purselayout = 2131558566;

  public static int selectpaymethod = 2131558570;

  public static int starlineplayinglayout = 2131558571;

  public static int starlineturnamentlayout = 2131558572;

  public static int turnamentlayout = 2131558574;

  public static int viewpagerlayout = 2131558575;

  public static int winhistorylayout = 2131558576;
}
