/*
 * Handles the server's reply to an OTP verification request made from VerifyOTP. On an HTTP
 * success whose body reports status "success", it passes the returned token on, opens Verifying
 * with the verification value and mobile number, and closes the calling screen. Every outcome ends
 * by hiding that screen's progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpResponseCallback implements Callback {
    public final VerifyOTP activity;
    public final VerifyOTP context;
    public final String mobileNumber;
    public OtpResponseCallback(VerifyOTP activity, VerifyOTP context, String mobileNumber) {
        this.activity = activity;
        this.context = context;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Only the HTTP status of the raw response is checked here; a non-2xx reply gets the
        // generic "Try Again" toast.
        if(response.raw().isSuccessful()) {
            UserDetailsModel userDetailsModel = (UserDetailsModel) response.body();
            if (userDetailsModel.md___getStatus___md().equals("success")) {
                com.facebook.appevents.k.n(context, userDetailsModel.md___getData___md().md___getToken___md());
                Intent intent = new Intent(context, Verifying.class);
                intent.putExtra("verification", activity.verification);
                intent.putExtra("Mobile Number", mobileNumber);
                // Clearing the task leaves Verifying as the only screen on the back stack, so back
                // cannot return to OTP entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
            // This runs for both successful and rejected statuses, so the server's message is
            // shown either way.
            Toast.makeText(context, userDetailsModel.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(android.view.View.GONE);
    }
}
