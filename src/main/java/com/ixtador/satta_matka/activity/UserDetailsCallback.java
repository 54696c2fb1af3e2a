/*
 * Handles the user details reply for Dashboard. A "505" code runs k.g, toasts the message, starts
 * SignIn and finishes the activity, ending there. On "success" the profile fields are stored
 * through k.l, k.k and k.f under fixed keys, and the name and mobile number are shown in
 * Dashboard's static text views. Any other status toasts the server message. The progress bar is
 * hidden on every other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserDetailsCallback implements Callback {
    public final Dashboard activity;
    public final Dashboard context;

    public UserDetailsCallback(Dashboard activity, Dashboard context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Dashboard activity = this.activity;
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.context, "Something went wrong", 0).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        Dashboard activity = this.activity;
        Dashboard context = this.context;
        if (isSuccessful) {
            UserDetailsModel userDetailsModel = (UserDetailsModel) response.body();
            if (userDetailsModel.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(context);
                Toast.makeText(context, userDetailsModel.md___getMessage___md(), 0).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (userDetailsModel.md___getStatus___md().equalsIgnoreCase("success")) {
                // userName and phoneNumber are the same key names DashboardClickListener reads to
                // build its WhatsApp message.
                com.facebook.appevents.k.l(context, "userName", userDetailsModel.md___getData___md().md___getUsername___md());
                com.facebook.appevents.k.l(context, "phoneNumber", userDetailsModel.md___getData___md().md___getMobile___md());
                // The email and the three UPI-style ids go through k.k, and the bank details
                // through k.f. Other code has to read them under these exact key strings.
                com.facebook.appevents.k.k(context, "ClientMail", userDetailsModel.md___getData___md().md___getEmail___md());
                com.facebook.appevents.k.f(context, "bUserName", userDetailsModel.md___getData___md().md___getAccount_holder_name___md());
                com.facebook.appevents.k.f(context, "bAccountNumber", userDetailsModel.md___getData___md().md___getBank_account_no___md());
                com.facebook.appevents.k.f(context, "bIfscCode", userDetailsModel.md___getData___md().md___getIfsc_code___md());
                com.facebook.appevents.k.f(context, "bName", userDetailsModel.md___getData___md().md___getBank_name___md());
                com.facebook.appevents.k.f(context, "branchAddress", userDetailsModel.md___getData___md().md___getBranch_address___md());
                // Three mobile numbers from the reply are saved under the pUPIId, ppUPIId and
                // gPayUPIId keys.
                com.facebook.appevents.k.k(context, "pUPIId", userDetailsModel.md___getData___md().md___getPaytm_mobile_no___md());
                com.facebook.appevents.k.k(context, "ppUPIId", userDetailsModel.md___getData___md().md___getPhonepe_mobile_no___md());
                com.facebook.appevents.k.k(context, "gPayUPIId", userDetailsModel.md___getData___md().md___getGpay_mobile_no___md());
                // These are static fields of Dashboard, so the text goes to whichever views they
                // currently hold.
                Dashboard.userNameText.setText(userDetailsModel.md___getData___md().md___getUsername___md());
                Dashboard.mobileNumberText.setText(userDetailsModel.md___getData___md().md___getMobile___md());
            } else {
                // A 505 reply whose status is not "success" also reaches this line, so its message
                // is toasted a second time.
                Toast.makeText(context, userDetailsModel.md___getMessage___md(), 0).show();
            }
        } else {
            Toast.makeText(context, "Try Again", 0).show();
        }
        // Runs after every 2xx and non-2xx reply, so the progress bar is always hidden.
        activity.progressBar.setVisibility(View.GONE);
    }
}
