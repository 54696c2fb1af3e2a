/*
 * Handles the reply to a VerifyOTP request: it shows the server's message on success, or a generic
 * toast on an unsuccessful response or a failed call.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResendOtpCallback implements Callback {
    public final VerifyOTP activity;

    public ResendOtpCallback(VerifyOTP activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        // The spinner is hidden on both failure and response, so a finished call never leaves it
        // showing.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Common result = (Common) response.body();
            Toast.makeText(activity, result.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }
}
