/*
 * Holds one non-final static int value, read as StringIds.success.
 */
package com.ixtador.satta_matka;

public abstract class StringIds {

  public static int success = 2131886080;
}
