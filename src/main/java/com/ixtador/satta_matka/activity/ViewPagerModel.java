/*
 * Element type of Dashboard's static slider list; the list is declared and never filled, so the
 * class carries no members.
 */
package com.ixtador.satta_matka.activity;

public class ViewPagerModel {
}
