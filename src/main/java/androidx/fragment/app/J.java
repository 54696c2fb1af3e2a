/*
 * Back press on the root screens. Kind 1 (Dashboard) closes the open drawer, else leaves the
 * screen; kinds 2 (Registration) and 3 (SignIn) leave the app.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixtador.satta_matka.activity.Dashboard;

public final class J extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public J(Activity activity, boolean enabled, int kind) {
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
