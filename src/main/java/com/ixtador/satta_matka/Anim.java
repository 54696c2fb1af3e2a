/*
 * Static int fields holding animation resource ids; the abstract class is only read through its
 * fields.
 */
package com.ixtador.satta_matka;

// Animation resource ids.
public abstract class Anim {
    public static int cycle = 2130771992;
    public static int move = 2130772010;
    public static int rotate = 2130772014;
    public static int run = 2130772015;
    public static int shake = 2130772016;
}
