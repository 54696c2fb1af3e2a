/*
 * Paints the view it is attached to with StarlineBidPlace's status-bar colour resource whenever
 * window insets are applied. The insets are returned unchanged, so nothing is consumed and later
 * listeners or children still receive them.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixtador.satta_matka.Color;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final StarlineBidPlace activity;

    public StatusBarInsetsListener(StarlineBidPlace activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int defaultCode = StarlineBidPlace.DEFAULT_CODE;
        StarlineBidPlace activity = this.activity;
        view.setBackgroundColor(ContextCompat.getColor(activity, Color.rrrrc_status_bar_color_rrrrr));
        return insets;
    }
}
