/*
 * Serves WinHistory as its insets listener, painting the view in the status bar color, and as its
 * swipe-to-refresh listener, which reloads the list for the stored date range.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtador.satta_matka.R;

public final class WinHistoryRefreshListener implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    public final WinHistory winHistory;

    public WinHistoryRefreshListener(WinHistory winHistory2) {
        this.winHistory = winHistory2;
    }

    @Override
    public final void onRefresh() {
        // refreshMode picks the loader: 100 or 200 go to loadWinHistory, 300 or 400 go to
        // loadWinHistoryAlt, 500 or 600 go to loadGaliDisawarWinHistory, and any other value
        // reloads nothing.
        int i = this.winHistory.refreshMode;
        if (i == 100 || i == 200) {
            WinHistory winHistory2 = this.winHistory;
            winHistory2.loadWinHistory(winHistory2, winHistory2.fromDate, winHistory2.toDate);
        }
        // The mode is read again after each check; the pairs of values don't overlap, so if the
        // mode is unchanged at most one loader runs.
        i = this.winHistory.refreshMode;
        if (i == 300 || i == 400) {
            WinHistory winHistory3 = this.winHistory;
            winHistory3.loadWinHistoryAlt(winHistory3, winHistory3.fromDate, winHistory3.toDate);
        }
        i = this.winHistory.refreshMode;
        if (i == 500 || i == 600) {
            WinHistory winHistory4 = this.winHistory;
            winHistory4.loadGaliDisawarWinHistory(winHistory4, winHistory4.fromDate, winHistory4.toDate);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat f0) {
        view.setBackgroundColor(ContextCompat.getColor(this.winHistory, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
