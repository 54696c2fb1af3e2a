/*
 * Acts for Dashboard on swipe-to-refresh and on window insets, refreshing its data or padding the
 * view by the system bars.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;
import android.widget.Toast;

import androidx.core.view.F0;

import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public final class DashboardListener implements androidx.core.view.v, com.google.android.material.navigation.c,
        androidx.swiperefreshlayout.widget.j {
    public final Dashboard dashboard;

    public DashboardListener(Dashboard dashboard2) {
        this.dashboard = dashboard2;
    }

    @Override
    public final void a() {
        // With a network, refresh reloads the dashboard data, refreshes the session helper and
        // fetches the user details again with the saved SignInToken, which is null if none is
        // stored; without a network only a toast appears.
        if (NetworkStatus.isNetworkAvailable(this.dashboard)) {
            Dashboard dashboard2 = this.dashboard;
            dashboard2.refreshData();
            dashboard2.sessionHelper.refresh(dashboard2);
            dashboard2.fetchUserDetails(dashboard2,
                    com.facebook.appevents.k.b(dashboard2).getString("SignInToken", null));
            return;
        }
        Toast.makeText(this.dashboard, "Check Your Internet Connection", 0).show();
    }

    @Override
    public final F0 u(View view, F0 f0) {
        // Pad the view by the system bar insets
        androidx.core.graphics.c insets = f0.a.f(7);
        // The four inset values go into setPadding's left, top, right, bottom order and replace
        // any padding the layout gave the view.
        view.setPadding(insets.a, insets.b_2, insets.c, insets.d);
        view.setBackgroundColor(androidx.core.content.b.a(this.dashboard, R.color.rrrrc_status_bar_color_rrrrr));
        // The insets are returned unconsumed, so child views still receive them.
        return f0;
    }
}
