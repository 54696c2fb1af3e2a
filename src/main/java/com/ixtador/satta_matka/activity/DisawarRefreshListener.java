/*
 * Disawar's pull-to-refresh: reloads the rates.
 */
package com.ixtador.satta_matka.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps the Disawar screen it was built for and, on each swipe gesture, asks that same screen to
 * reload.
 */
public final class DisawarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Disawar disawar;

    public DisawarRefreshListener(Disawar disawar) {
        this.disawar = disawar;
    }

    @Override
    public final void onRefresh() {
        // The screen is passed as its own argument.
        disawar.fetchGaliDisawarRates(disawar);
    }
}
