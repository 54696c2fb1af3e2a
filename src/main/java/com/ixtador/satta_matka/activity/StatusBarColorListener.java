/*
 * An insets listener for DisawarBidPlace that paints the view it is attached to with the app's
 * status bar colour each time window insets are applied, and returns the insets unchanged,
 * consuming none of them.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixtador.satta_matka.Color;

public final class StatusBarColorListener implements OnApplyWindowInsetsListener {
    public final DisawarBidPlace activity;

    public StatusBarColorListener(DisawarBidPlace activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int state = DisawarBidPlace.sharedState;
        view.setBackgroundColor(ContextCompat.getColor(this.activity, Color.rrrrc_status_bar_color_rrrrr));
        return insets;
    }
}
