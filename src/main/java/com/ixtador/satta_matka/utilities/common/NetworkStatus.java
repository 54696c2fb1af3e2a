/*
 * Started Service that posts connectivityCheck to its handler on each start command, and that also
 * offers a static check of whether the device has an active connection.
 */
package com.ixtador.satta_matka.utilities.common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class NetworkStatus extends Service {
    public final Handler handler = new Handler();
    public final ConnectivityWatch connectivityCheck = new ConnectivityWatch(this);

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A null active network means no connection at all, so it reports false; connecting as
        // well as connected counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        Log.d("Service", "onCreate called");
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.handler.post(this.connectivityCheck);
        // 1 is START_STICKY, asking the system to recreate the service after it is killed.
        return 1;
    }
}
