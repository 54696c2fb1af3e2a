/*
 * Reply to SecurityPin's forgot-PIN request: shows the server's message, "Try Again" on
 * an unsuccessful reply or "Something went wrong" on a failed call, and hides the progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPinCallback implements Callback<Common> {
    public final SecurityPin activity;

    public ForgotPinCallback(SecurityPin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Common> call, Response<Common> response) {
        if (response.raw().isSuccessful()) {
            Toast.makeText(activity, response.body().md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call<Common> call, Throwable t) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }
}
