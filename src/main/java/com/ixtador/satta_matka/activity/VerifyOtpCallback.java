/*
 * Handles the reply to the OTP verification request for VerifyOTP. A failed call or an
 * unsuccessful response shows a toast. A "success" status passes the returned token on, opens
 * Dashboard with preset flags and finishes the OTP screen. Every path ends by hiding the progress
 * view.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class VerifyOtpCallback implements Callback {
    public final VerifyOTP activity;
    /**
     * Held apart from activity though both are VerifyOTP; toasts and the Dashboard intent use this
     * one, while progressBar, startActivity and finish go through activity.
     */
    public final VerifyOTP context;

    public VerifyOtpCallback(VerifyOTP listener, VerifyOTP context) {
        this.activity = listener;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Toast.makeText(this.context, "Something went wrong", 0).show();
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response v) {
        boolean successful = v.raw().isSuccessful();
        VerifyOTP verifyOTP = this.activity;
        VerifyOTP otpContext = this.context;
        // An unsuccessful response only shows "Try Again"; the body is read only when the call
        // succeeded.
        if (successful) {
            UserDetailsModel userDetailsModel =  (UserDetailsModel)v.body();
            if (userDetailsModel.md___getStatus___md().equals("success")) {
                // The returned token and the value true go to two helpers before navigation, so
                // both are handled before Dashboard starts.
                com.facebook.appevents.k.n(otpContext, userDetailsModel.md___getData___md().md___getToken___md());
                com.facebook.appevents.k.m(otpContext, true);

                Intent intent = new Intent(otpContext, Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                verifyOTP.startActivity(intent);
                verifyOTP.finish();
            }
            // Runs whether or not the status was success, so the server's message shows after
            // navigation too.
            Toast.makeText(otpContext, userDetailsModel.md___getMessage___md(), 0).show();
        } else {
            Toast.makeText(otpContext, "Try Again", 0).show();
        }

        // Reached from both branches, so the progress view is hidden whatever the outcome.
        verifyOTP.progressBar.setVisibility(View.GONE);
    }
}
