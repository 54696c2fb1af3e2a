/*
 * Handles the reply to SecurityPin's PIN login. Code 505 ends the session and opens SignIn. A
 * correct PIN marks the user signed in and opens Dashboard when SecurityPin came from sign-in or
 * a reset (its "true" extra), else Withdraw, which the withdraw tiles guard with the PIN. A wrong
 * PIN clears the boxes, shakes them and vibrates. The progress bar is hidden on every
 * other path.
 */
package com.ixtador.satta_matka.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.UserDetailsModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginPinCallback implements Callback<UserDetailsModel> {
    public final SecurityPin activity;
    public final SecurityPin context;

    public LoginPinCallback(SecurityPin activity, SecurityPin context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResponse(Call<UserDetailsModel> call, Response<UserDetailsModel> response) {
        if (response.raw().isSuccessful()) {
            UserDetailsModel result = response.body();
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, result.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (result.md___getStatus___md().equalsIgnoreCase("success")) {
                k.m(context, true);
                Intent intent;
                if (Objects.equals(activity.resetMode, "true")) {
                    intent = new Intent(context, Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = new Intent(context, Withdraw.class);
                }
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(context, result.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                activity.md___btnClr___md(activity.checkBoxLayout);
                // Shaken as GameCardClickListener shakes a closed game card.
                ObjectAnimator.ofFloat(activity.checkBoxLayout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(700).start();
                activity.vibrator.vibrate(500);
            }
        } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<UserDetailsModel> call, Throwable t) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }
}
