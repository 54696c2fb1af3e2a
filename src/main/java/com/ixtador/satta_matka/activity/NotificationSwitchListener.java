/*
 * Dashboard's notification switch: stores its state as "firebaseAllow".
 */
package com.ixtador.satta_matka.activity;

import android.widget.CompoundButton;

/**
 * Holds the Dashboard it was built with; nothing here reads the stored flag back or sets the
 * switch.
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Dashboard dashboard;

    public NotificationSwitchListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every toggle, whether by the user or by setChecked, and writes the new checked
        // state; apply() queues the write without waiting for it.
        com.facebook.appevents.k.b(dashboard).edit().putBoolean("firebaseAllow", isChecked).apply();
    }
}
