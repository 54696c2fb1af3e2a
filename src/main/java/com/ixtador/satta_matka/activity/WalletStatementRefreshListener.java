/*
 * Acts as both the wallet statement screen's pull-to-refresh handler and its window-insets
 * handler. A refresh runs three activity steps in a fixed order. Each insets pass recolours the
 * receiving view and returns the insets unchanged.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtador.satta_matka.R;

public final class WalletStatementRefreshListener
        implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    public final WalletStatement walletStatement;

    public WalletStatementRefreshListener(WalletStatement walletStatement) {
        this.walletStatement = walletStatement;
    }

    @Override
    public final void onRefresh() {
        // The activity is passed to itself. The statement is fetched first, then the stored balance
        // is shown, then the list is rebuilt.
        walletStatement.fetchStatement(walletStatement);
        walletStatement.updateCoinsDisplay();
        walletStatement.setupRecycler();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the background colour changes; no padding is applied and no insets are consumed.
        view.setBackgroundColor(ContextCompat.getColor(walletStatement, R.color.rrrrc_status_bar_color_rrrrr));
        return insets;
    }
}
