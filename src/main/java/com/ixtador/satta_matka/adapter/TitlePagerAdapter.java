/*
 * Keeps a context and an array of title strings supplied by the caller, with the array stored by
 * reference; the class body adds no behavior of its own.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;

/**
 * ViewPager adapter holding a context and title strings.
 */
public final class TitlePagerAdapter extends androidx.viewpager.widget.a {
    public final Context context;
    public final String[] titles;

    public TitlePagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }
}
