/*
 * Makes a Scroller whose startScroll always animates over 350 ms, whatever duration the caller
 * asks for, and uses the interpolator given at construction.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * FixedSpeedScroller - custom scroller with a fixed 350 ms duration for ViewPager animations.
 */
public final class FixedSpeedScroller extends Scroller {

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Always use a fixed duration
        super.startScroll(startX, startY, dx, dy, 350);
    }

    /**
     * DashboardScroll builds it with a DecelerateInterpolator.
     */
    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
