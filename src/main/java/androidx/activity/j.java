/*
 * NetworkStatus's connectivity watch (kind 18): checks the connection, shows a toast while offline
 * and runs again after CHECK_INTERVAL_MS. A new start replaces the pending run, so one watch runs.
 */
package androidx.activity;

import android.widget.Toast;

import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public final class j implements Runnable {
    public static final long CHECK_INTERVAL_MS = 5000;
    public final int kind;
    public final NetworkStatus service;

    public j(int kind, NetworkStatus service) {
        this.kind = kind;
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
