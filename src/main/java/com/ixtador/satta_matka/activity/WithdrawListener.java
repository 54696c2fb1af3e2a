/*
 * Serves Withdraw as its insets listener, painting the view in the status bar color, and as its
 * swipe-to-refresh listener, which reloads the screen by passing Withdraw to its own
 * loadWithdrawData.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.view.F0;

import com.ixtador.satta_matka.R;

public final class WithdrawListener implements androidx.core.view.v, androidx.swiperefreshlayout.widget.j {
    public final Withdraw withdraw;

    public WithdrawListener(Withdraw withdraw2) {
        this.withdraw = withdraw2;
    }

    @Override
    public final void a() {
        Withdraw withdraw2 = this.withdraw;
        withdraw2.loadWithdrawData(withdraw2);
    }

    @Override
    public final F0 u(View view, F0 f0) {
        view.setBackgroundColor(androidx.core.content.b.a(this.withdraw, R.color.rrrrc_status_bar_color_rrrrr));
        return f0;
    }
}
