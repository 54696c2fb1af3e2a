/*
 * Dispatches taps from Dashboard views by the action index fixed at construction. 0 opens the
 * start-side navigation drawer, and 1 opens a WhatsApp send link prefilled with the stored user
 * name and phone number. 2 and 3 start StarlineHome and AddFunds, and any other value starts
 * SecurityPin. Every value case 1 reads comes from the "appName" shared preferences, so it is only
 * as current as whatever last wrote those keys.
 */
package com.ixtador.satta_matka.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textview.MaterialTextView;

public final class DashboardClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls through to the SecurityPin
     * branch.
     */
    public final int action;

    public DashboardClickListener(Dashboard dashboard, int action) {
        this.action = action;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dashboard dashboard = this.dashboard;
        switch (action) {
            case 0:
                // Opens the navigation drawer on the start side
                DrawerLayout drawerLayout = dashboard.drawerLayout;
                // The start edge is the left side in left-to-right layouts. Without a drawer on that
                // edge openDrawer throws IllegalArgumentException out of the click handler.
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 1:
                MaterialTextView nameView = Dashboard.userNameText;
                dashboard.getClass();
                // A missing preference key yields null, which string concatenation writes into the
                // message as the text "null".
                String message = "Hello Sir !!\n\nMy Name is " + dashboard.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("userName", null) + ".\nMy Mobile Number is " + dashboard.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber", null) + ".";
                // The target number comes from the whtappNumber preference, and the message is
                // appended, URL-encoded, as the text parameter.
                String url = "https://api.whatsapp.com/send?phone=" + dashboard.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("whtappNumber", null) + "&text=" + Uri.encode(message);
                // ACTION_VIEW on an https link lets the system pick whichever installed app
                // handles the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                dashboard.startActivity(intent);
                return;
            case 2:
                MaterialTextView starlineNameView = Dashboard.userNameText;
                dashboard.getClass();
                dashboard.startActivity(new Intent(dashboard, StarlineHome.class));
                return;
            case 3:
                MaterialTextView fundsNameView = Dashboard.userNameText;
                dashboard.getClass();
                dashboard.startActivity(new Intent(dashboard, AddFunds.class));
                return;
            default:
                MaterialTextView pinNameView = Dashboard.userNameText;
                dashboard.getClass();
                dashboard.startActivity(new Intent(dashboard, SecurityPin.class));
                return;
        }
    }
}
