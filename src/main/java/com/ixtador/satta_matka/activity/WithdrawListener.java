/*
 * Serves Withdraw as its insets listener, painting the view in the status bar color, and as its
 * swipe-to-refresh listener, which reloads the screen by passing Withdraw to its own
 * loadWithdrawData.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtador.satta_matka.R;

public final class WithdrawListener implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    public final Withdraw withdraw;

    public WithdrawListener(Withdraw withdraw2) {
        this.withdraw = withdraw2;
    }

    @Override
    public final void onRefresh() {
        Withdraw withdraw2 = this.withdraw;
        withdraw2.loadWithdrawData(withdraw2);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat f0) {
        view.setBackgroundColor(ContextCompat.getColor(this.withdraw, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
