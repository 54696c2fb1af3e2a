/*
 * Insets listener for BidPlace: it paints the view in the status bar color each time insets are
 * dispatched and returns the insets unchanged, so child views still receive them.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixtador.satta_matka.R;

public final class BidPlaceInsetsListener implements OnApplyWindowInsetsListener {
    public final BidPlace bidPlace;

    public BidPlaceInsetsListener(BidPlace bidPlace2) {
        this.bidPlace = bidPlace2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat f0) {
        view.setBackgroundColor(ContextCompat.getColor(this.bidPlace, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
