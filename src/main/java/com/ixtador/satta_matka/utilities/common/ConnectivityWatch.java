/*
 * NetworkStatus's connectivity watch: checks the connection, shows a toast while offline and runs
 * again after CHECK_INTERVAL_MS. A new start replaces the pending run, so one watch runs.
 */
package com.ixtador.satta_matka.utilities.common;

import android.widget.Toast;

public final class ConnectivityWatch implements Runnable {
    public static final long CHECK_INTERVAL_MS = 5000;
    public final NetworkStatus service;

    public ConnectivityWatch(NetworkStatus service) {
        this.service = service;
    }

    @Override
    public final void run() {
        if (!NetworkStatus.isNetworkAvailable(service)) {
            Toast.makeText(service, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        service.handler.removeCallbacks(this);
        service.handler.postDelayed(this, CHECK_INTERVAL_MS);
    }
}
