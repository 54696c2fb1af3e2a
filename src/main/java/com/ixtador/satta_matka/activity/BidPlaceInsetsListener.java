/*
 * Insets listener for BidPlace: it paints the view in the status bar color each time insets are
 * dispatched and returns the insets unchanged, so child views still receive them.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.view.F0;

import com.ixtador.satta_matka.R;

public final class BidPlaceInsetsListener implements androidx.core.view.v {
    public final BidPlace bidPlace;

    public BidPlaceInsetsListener(BidPlace bidPlace2) {
        this.bidPlace = bidPlace2;
    }

    @Override
    public final F0 u(View view, F0 f0) {
        view.setBackgroundColor(androidx.core.content.b.a(this.bidPlace, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
