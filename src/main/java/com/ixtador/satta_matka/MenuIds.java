/*
 * Holds two non-final static int values, one apart, read as MenuIds.name.
 */
package com.ixtador.satta_matka;

public abstract class MenuIds {

  public static int drawermenu = 2131689472;

  public static int toprightwalletmenu = 2131689473;
}
