/*
 * Handles the server's reply to a password-reset request sent from the ForgetPassword screen. If
 * the HTTP reply succeeds and its body reports status "success", it opens VerifyOTP in a new task
 * and passes the mobile number along. Both callbacks end by hiding the screen's progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the forget-password request response and opens the OTP screen on success.
 */
public class ForgetPasswordCallback implements Callback {

    /**
     * Both references point to a ForgetPassword screen: forgetPasswordScreen starts the next
     * activity and owns the progress bar, while activity serves as the Context for the Intent and
     * the toasts.
     */
    public final ForgetPassword forgetPasswordScreen;
    public final ForgetPassword activity;
    public final String mobileNumber;

    public ForgetPasswordCallback(ForgetPassword screen,
                                  ForgetPassword activity,
                                  String mobileNumber) {
        this.forgetPasswordScreen = screen;
        this.activity            = activity;
        this.mobileNumber        = mobileNumber;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is read only for HTTP 2xx replies; any other status code gets the generic "Try
        // Again" toast.
        if (response.raw().isSuccessful()) {
            Common common = (Common) response.body();
            // The status check is case-sensitive, so a body reporting "Success" does not open the
            // OTP screen.
            if (common.md___getStatus___md().equals("success")) {
                Intent intent = new Intent(activity, VerifyOTP.class);
                intent.putExtra("verification", 300);
                intent.putExtra("Mobile Number", mobileNumber);
                // NEW_TASK combined with CLEAR_TASK empties the current task, so pressing Back on
                // VerifyOTP does not return to the reset screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                forgetPasswordScreen.startActivity(intent);
            }
            // The server message is shown whether or not the status was "success".
            Toast.makeText(activity, common.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        forgetPasswordScreen.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        forgetPasswordScreen.progressBar.setVisibility(View.GONE);
    }
}
