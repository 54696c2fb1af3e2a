/*
 * Back press on the root screens. Kind 1 (Dashboard) closes the open drawer, else leaves the
 * screen; kinds 2 (Registration) and 3 (SignIn) leave the app.
 */
package com.ixtador.satta_matka.activity;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class RootBackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public RootBackCallback(Activity activity, boolean enabled, int kind) {
        super(enabled);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 1) {
            DrawerLayout drawerLayout = ((Dashboard) activity).drawerLayout;
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                activity.finish();
            }
            return;
        }
        activity.finishAffinity();
    }
}
