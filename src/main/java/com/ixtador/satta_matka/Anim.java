/*
 * Static int fields holding animation resource ids; the abstract class is only read through its
 * fields.
 */
package com.ixtador.satta_matka;

// Animation resource ids. They come from the generated R: aapt v1 keeps type 0x01 for attr, so anim
// cannot sit at the 0x7f01xxxx numbers the other build gave it.
public abstract class Anim {
    public static int cycle = R.anim.cycle;
    public static int move = R.anim.move;
    public static int rotate = R.anim.rotate;
    public static int run = R.anim.run;
    public static int shake = R.anim.shake;
}
