/*
 * Handles the user status reply for Dashboard and spreads its data through the app. A "505" code
 * runs k.g, toasts the message, starts SignIn and finishes the dashboard, ending there. On
 * "success" the balance goes to k.o, and the transfer flag is stored as "transmitcoins". UPI and
 * payment settings are saved through k.e, and the deposit, withdraw, bid and transfer limits
 * through k.i. The balance is then drawn in the coins view. After any other 2xx reply, "liveUser"
 * records whether the status was success, and applyLiveUserVisibility runs. The refresh spinner
 * stops on every other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.model.UserStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserStatusCallback implements Callback {
    public final Dashboard dashboard;

    public UserStatusCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Dashboard dashboard = this.dashboard;
        Toast.makeText(dashboard, "Something went wrong", 0).show();
        dashboard.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Success is judged on the raw HTTP status (2xx) before the body is read.
        boolean isSuccessful = response.raw().isSuccessful();
        Dashboard dashboard = this.dashboard;
        if (isSuccessful) {
            UserStatus userStatus = (UserStatus) response.body();
            if (userStatus.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(dashboard);
                Toast.makeText(dashboard, userStatus.md___getMessage___md(), 0).show();
                dashboard.startActivity(new Intent(dashboard, SignIn.class));
                dashboard.finish();
                return;
            }
            if (userStatus.md___getStatus___md().equalsIgnoreCase("success")) {
                com.facebook.appevents.k.o(dashboard, userStatus.md___getData___md().md___getAvailablePoints___md());
                // Only the text "1" (case ignored) enables transfers; "0", "true" or any other
                // text disables them, and a null value throws.
                boolean transferEnabled = userStatus.md___getData___md().md___getTransferPoint___md().equalsIgnoreCase("1");
                SharedPreferences.Editor editor = com.facebook.appevents.k.b(dashboard).edit();
                editor.putBoolean("transmitcoins", transferEnabled);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                com.facebook.appevents.k.e(dashboard, "addcoinsUpiID", userStatus.md___getData___md().md___getUpiPaymentId___md());
                com.facebook.appevents.k.e(dashboard, "upiMerchantCode", userStatus.md___getData___md().md___getUpiMerchantCode___md());
                com.facebook.appevents.k.e(dashboard, "addcoinsUpiName", userStatus.md___getData___md().md___getUpiName___md());
                com.facebook.appevents.k.e(dashboard, "avaPaymentOption", userStatus.md___getData___md().md___getPaymentOptionActive___md());
                com.facebook.appevents.k.e(dashboard, "addCoinUpiMessage", userStatus.md___getData___md().md___getUpiMessage___md());
                com.facebook.appevents.k.i(dashboard, "maxAddamountPoints", userStatus.md___getData___md().md___getMaximumDeposit___md());
                com.facebook.appevents.k.i(dashboard, "minAddamountPoints", userStatus.md___getData___md().md___getMinimumDeposit___md());
                com.facebook.appevents.k.i(dashboard, "maxextractcoins", userStatus.md___getData___md().md___getMaximumWithdraw___md());
                com.facebook.appevents.k.i(dashboard, "minextractcoins", userStatus.md___getData___md().md___getMinimumWithdraw___md());
                com.facebook.appevents.k.i(dashboard, "maxoffersumAmount", userStatus.md___getData___md().md___getMaximumBidAmount___md());
                com.facebook.appevents.k.i(dashboard, "minoffersumAmount", userStatus.md___getData___md().md___getMinimumBidAmount___md());
                com.facebook.appevents.k.i(dashboard, "maxTransferPoints", userStatus.md___getData___md().md___getMaximumTransfer___md());
                com.facebook.appevents.k.i(dashboard, "minTransmitPoints", userStatus.md___getData___md().md___getMinimumTransfer___md());
                // The balance must be a plain decimal integer. "250" works, but "250.5" or an
                // empty string throws NumberFormatException, which skips the liveUser update and
                // the spinner reset below.
                int parseInt = Integer.parseInt(userStatus.md___getData___md().md___getAvailablePoints___md());
                dashboard.getClass();
                SpannableString spannableString = new SpannableString(String.valueOf(parseInt));
                // The whole text is drawn opaque white (-1), 1.5 times larger and bold.
                spannableString.setSpan(new ForegroundColorSpan(-1), 0, spannableString.length(), 0);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), 0);
                spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                ((TextView) dashboard.findViewById(ViewIds.tvCoins)).setText(spannableString);
            }
            // Any status other than "success" marks the user as not live, including error replies
            // that do not end the session.
            boolean liveUser = userStatus.md___getStatus___md().equalsIgnoreCase("success");
            SharedPreferences.Editor liveEditor = com.facebook.appevents.k.b(dashboard).edit();
            liveEditor.putBoolean("liveUser", liveUser);
            liveEditor.apply();
            // Runs only for 2xx replies; failures and non-2xx replies leave the previous liveUser
            // value in place.
            dashboard.applyLiveUserVisibility();
        } else {
            Toast.makeText(dashboard, "Try Again", 0).show();
        }
        dashboard.swipeRefresh.setRefreshing(false);
    }
}
