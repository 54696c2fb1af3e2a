/*
 * Handles the reply to UserProfile's update. Code 505 opens SignIn. On "success" the sent name and
 * email are stored under the keys UserDetailsCallback uses, the two fields are locked again and
 * the submit control is hidden. The server message is toasted for any other 2xx reply, and the
 * progress bar is hidden on every other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback<Common> {
    public final UserProfile activity;
    public final UserProfile context;
    public final String name;
    public final String email;

    public ProfileUpdateCallback(UserProfile activity, UserProfile context, String name, String email) {
        this.activity = activity;
        this.context = context;
        this.name = name;
        this.email = email;
    }

    @Override
    public void onResponse(Call<Common> call, Response<Common> response) {
        if (response.raw().isSuccessful()) {
            Common common = response.body();
            if (common.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, common.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (common.md___getStatus___md().equalsIgnoreCase("success")) {
                k.l(context, "userName", name);
                k.k(context, "ClientMail", email);
                activity.nameInput.setEnabled(false);
                activity.emailInput.setEnabled(false);
                activity.submitText.setVisibility(View.GONE);
            }
            Toast.makeText(context, common.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<Common> call, Throwable t) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }
}
