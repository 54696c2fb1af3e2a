/*
 * Dashboard's notification switch (kind 1): stores its state as "firebaseAllow".
 */
package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.ixtador.satta_matka.activity.Dashboard;

public final class a implements CompoundButton.OnCheckedChangeListener {
    public final Dashboard dashboard;
    public final int kind;

    public a(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        com.facebook.appevents.k.b(dashboard).edit().putBoolean("firebaseAllow", isChecked).apply();
    }
}
