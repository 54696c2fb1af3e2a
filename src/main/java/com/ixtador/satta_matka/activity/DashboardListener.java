/*
 * Acts for Dashboard on swipe-to-refresh, on drawer item taps and on window insets, refreshing its
 * data, opening the item's screen or padding the view by the system bars.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public final class DashboardListener implements OnApplyWindowInsetsListener,
        NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final Dashboard dashboard;

    public DashboardListener(Dashboard dashboard2) {
        this.dashboard = dashboard2;
    }

    @Override
    public final void onRefresh() {
        // With a network, refresh reloads the dashboard data, refreshes the session helper and
        // fetches the user details again with the saved SignInToken, which is null if none is
        // stored; without a network only a toast appears.
        if (NetworkStatus.isNetworkAvailable(this.dashboard)) {
            Dashboard dashboard2 = this.dashboard;
            dashboard2.fetchUserStatus();
            dashboard2.sessionHelper.load(dashboard2);
            dashboard2.fetchUserDetails(dashboard2,
                    com.facebook.appevents.k.b(dashboard2).getString("SignInToken", null));
            return;
        }
        Toast.makeText(this.dashboard, "Check Your Internet Connection", 0).show();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Each drawer item opens the screen its title names (as the matching tile does), then the
        // drawer closes.
        Dashboard dashboard2 = this.dashboard;
        int id = item.getItemId();
        Intent intent = null;
        if (id == ViewIds.rrrrr_addFunds_rrrrr) {
            intent = new Intent(dashboard2, AddFunds.class);
        } else if (id == ViewIds.rrrrr_withdrawPoints_rrrrr) {
            intent = new Intent(dashboard2, SecurityPin.class);
        } else if (id == ViewIds.rrrrr_walletStatement_rrrrr) {
            intent = new Intent(dashboard2, WalletStatement.class);
        } else if (id == ViewIds.rrrrr_transferPoints_rrrrr) {
            intent = new Intent(dashboard2, TransferCoins.class);
        } else if (id == ViewIds.rrrrr_winHistory_rrrrr || id == ViewIds.rrrrr_bidHistory_rrrrr) {
            // Main game: 200 is the win history, 100 the bid history.
            intent = new Intent(dashboard2, WinHistory.class).putExtra("History", id == ViewIds.rrrrr_winHistory_rrrrr ? 200 : 100);
        } else if (id == ViewIds.rrrrr_how_to_learn_rrrrr || id == ViewIds.rrrrr_game_values_rrrrr) {
            intent = new Intent(dashboard2, GameRatesAndInfo.class).putExtra("MainActivity", id == ViewIds.rrrrr_how_to_learn_rrrrr ? 2 : 1);
        } else if (id == ViewIds.rrrrr_seeFullProfile_rrrrr) {
            intent = new Intent(dashboard2, UserProfile.class);
        } else if (id == ViewIds.rrrrr_contactUs_rrrrr) {
            intent = new Intent(dashboard2, ContactSupport.class);
        } else if (id == ViewIds.rrrrr_changePassword_rrrrr) {
            intent = new Intent(dashboard2, ChangePassword.class).putExtra("nextScreen", 1);
        } else if (id == ViewIds.rrrrr_shareWithFriends_rrrrr) {
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    "Play with me on this app: https://play.google.com/store/apps/details?id=" + dashboard2.getPackageName()), "Share with friends");
        } else if (id == ViewIds.rrrrr_rateApp_rrrrr) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dashboard2.getPackageName()));
        } else if (id == ViewIds.rrrrr_logout_rrrrr) {
            // In developerMode this item reads "Exit App" and leaves the app; otherwise it ends the
            // session and returns to SignIn.
            if (com.facebook.appevents.k.b(dashboard2).getBoolean("developerMode", false)) {
                dashboard2.finishAffinity();
            } else {
                com.facebook.appevents.k.g(dashboard2);
                dashboard2.startActivity(new Intent(dashboard2, SignIn.class));
                dashboard2.finish();
            }
        }
        dashboard2.drawerLayout.closeDrawer(GravityCompat.START);
        if (intent != null) {
            dashboard2.startActivity(intent);
        }
        return true;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat f0) {
        // Pad the view by the system bar insets
        Insets insets = f0.getInsets(WindowInsetsCompat.Type.systemBars());
        // The four inset values go into setPadding's left, top, right, bottom order and replace
        // any padding the layout gave the view.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        view.setBackgroundColor(ContextCompat.getColor(this.dashboard, R.color.rrrrc_status_bar_color_rrrrr));
        // The insets are returned unconsumed, so child views still receive them.
        return f0;
    }
}
