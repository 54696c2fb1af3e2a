/*
 * Makes a ViewPager that ignores all touch input, so it has no swipe paging, and whose page
 * changes animate through a FixedSpeedScroller placed in the pager at construction.
 */
package com.ixtador.satta_matka.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class DashboardScroll extends ViewPager {

    public DashboardScroll(Context context,  AttributeSet attrs) {
        super(context, attrs);
        // Swap the pager's internal scroller so page changes animate with a fixed duration
        try {
            Field mScroller;
            // This writes a FixedSpeedScroller into the private ViewPager field mScroller through
            // reflection. If the lookup or the write throws, the exception is swallowed and the
            // pager is left unchanged.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator());
            mScroller.set(this, scroller);
        } catch (Exception e) {
        }

    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Both touch hooks return false, so the pager neither handles nor intercepts touches.
        return false;
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

}
