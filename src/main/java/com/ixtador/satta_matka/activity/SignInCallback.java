/*
 * Handles the result of a sign-in request for one mobile number. On an HTTP-successful reply whose
 * body reports status "success", it hands the returned token to a helper and opens SecurityPin
 * with the number and two fixed extras. Any other status shows the server's message, and a non-2xx
 * reply shows "Try Again". Every outcome, including onFailure, ends by hiding the sign-in
 * activity's progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignInCallback implements Callback {
    public final SignIn signInActivity;
    public final String mobileNumber;

    public SignInCallback(SignIn signInActivity, String mobileNumber) {
        this.signInActivity = signInActivity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Runs when no usable response arrived, such as a network error or a body that could not
        // be converted. The toast uses the application context rather than the activity.
        Toast.makeText(this.signInActivity.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
        this.signInActivity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // isSuccessful on the raw response is true only for codes 200 to 299, so a 401 or 500
        // takes the "Try Again" branch without the body being read.
        if (response.raw().isSuccessful()) {
            UserDetailsModel body = (UserDetailsModel) response.body();
            if (body.md___getStatus___md().equals("success")) {
                com.facebook.appevents.k.n(this.signInActivity, body.md___getData___md().md___getToken___md());
                Intent intent = new Intent(this.signInActivity, SecurityPin.class);
                intent.putExtra("Mobile Number", mobileNumber);
                intent.putExtra("true", "true");
                intent.putExtra("Reset PIN", 200);
                this.signInActivity.startActivity(intent);
            } else {
                Toast.makeText(this.signInActivity, body.md___getMessage___md(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.signInActivity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        // Sits after the if/else so the spinner is cleared on every response path, whether
        // SecurityPin was started or a toast was shown.
        this.signInActivity.progressBar.setVisibility(View.GONE);
    }
}
