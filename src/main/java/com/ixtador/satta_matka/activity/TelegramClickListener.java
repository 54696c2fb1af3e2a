/*
 * Handles two Dashboard taps chosen by action. Action 0 opens the stored Telegram link, trying the
 * Telegram app by its package first and then falling back to any app that can view the link. Any
 * other value starts WalletStatement. If both launches fail, a long toast asks the user to install
 * a browser and the stack trace is printed.
 */
package com.ixtador.satta_matka.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;

public final class TelegramClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final int action;

    public TelegramClickListener(Dashboard dashboard, int action) {
        this.action = action;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context dashboard = this.dashboard;
        switch (action) {
            case 0:
                // Tries the Telegram app first, then falls back to any handler of the link
                String link = dashboard.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("phoneNumber2", "");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    // Limiting the intent to one package makes startActivity throw when that app
                    // is absent, which moves control to the fallback.
                    intent.setPackage("org.telegram.messenger");
                    dashboard.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    MaterialTextView nameView = Dashboard.userNameText;
                    dashboard.getClass();
                    try {
                        dashboard.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(dashboard, "No application can handle this request. Please install a webbrowser", 1).show();
                        e.printStackTrace();
                        return;
                    }
                }
            default:
                dashboard.startActivity(new Intent(dashboard, WalletStatement.class));
                return;
        }
    }
}
