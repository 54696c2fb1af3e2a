/*
 * Serves WinHistory as its insets listener, painting the view in the status bar color, and as its
 * swipe-to-refresh listener, which reloads the list for the stored date range.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.view.F0;

import com.ixtador.satta_matka.R;

public final class WinHistoryRefreshListener implements androidx.core.view.v, androidx.swiperefreshlayout.widget.j {
    public final WinHistory winHistory;

    public WinHistoryRefreshListener(WinHistory winHistory2) {
        this.winHistory = winHistory2;
    }

    @Override
    public final void a() {
        // refreshMode picks the loader: 100 or 200 go to loadWinHistory, 300 or 400 go to
        // loadWinHistoryAlt, and any other value reloads nothing.
        int i = this.winHistory.refreshMode;
        if (i == 100 || i == 200) {
            WinHistory winHistory2 = this.winHistory;
            winHistory2.loadWinHistory(winHistory2, winHistory2.fromDate, winHistory2.toDate);
        }
        // The mode is read again after the first check; the two pairs of values don't overlap, so
        // if the mode is unchanged at most one loader runs.
        i = this.winHistory.refreshMode;
        if (i == 300 || i == 400) {
            WinHistory winHistory3 = this.winHistory;
            winHistory3.loadWinHistoryAlt(winHistory3, winHistory3.fromDate, winHistory3.toDate);
        }
    }

    @Override
    public final F0 u(View view, F0 f0) {
        view.setBackgroundColor(androidx.core.content.b.a(this.winHistory, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
