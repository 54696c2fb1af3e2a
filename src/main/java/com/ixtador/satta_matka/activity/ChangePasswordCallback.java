/*
 * Handles the change-password reply for ChangePassword. On a 2xx reply a 505 code sends the user
 * to SignIn and ends there, and the exact status success routes the user: nextScreen 1 opens
 * Dashboard and 2 opens SignIn, each after passing the returned token to helper n and clearing the
 * task. Every other outcome hides the progress bar.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class ChangePasswordCallback implements Callback {
    public final ChangePassword changePassword;

    public ChangePasswordCallback(ChangePassword changePassword2) {
        this.changePassword = changePassword2;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        // The result is cast before isSuccessful is checked, but it is read only in the 2xx
        // branch.
        UserDetailsModel result = (UserDetailsModel) response.body();
        boolean successful = response.raw().isSuccessful();
        ChangePassword changePassword = this.changePassword;
        if (successful) {
            // Code 505: the session is no longer valid, sign in again
            if (result.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(changePassword);
                Toast.makeText(changePassword, result.md___getMessage___md(), 0).show();
                changePassword.startActivity(new Intent(changePassword, SignIn.class));
                changePassword.finish();
                return;
            }
            if (result.md___getStatus___md().equals("success")) {
                // For nextScreen 1 and 2 the new token is passed to helper n before the next
                // screen opens; any other value leaves the user on this screen with just the
                // message.
                if (changePassword.nextScreen == 1) {
                    com.facebook.appevents.k.n(changePassword, result.md___getData___md().md___getToken___md());
                    Intent intent = new Intent(changePassword, Dashboard.class);
                    // New task with a cleared back stack
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    changePassword.startActivity(intent);
                    changePassword.finish();
                }
                if (changePassword.nextScreen == 2) {
                    com.facebook.appevents.k.n(changePassword, result.md___getData___md().md___getToken___md());
                    Intent intent = new Intent(changePassword, SignIn.class);
                    // Same new-task and cleared-stack flags as the Dashboard path, so Back cannot
                    // return to ChangePassword.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    changePassword.startActivity(intent);
                    changePassword.finish();
                }
            }
            // The server message is shown for every other 2xx reply, also when the status is not
            // success.
            Toast.makeText(changePassword, result.md___getMessage___md(), 0).show();
        } else {
            Toast.makeText(changePassword, "Try Again", 0).show();
        }
        changePassword.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Toast.makeText(this.changePassword, "Something went wrong", 0).show();
        this.changePassword.progressBar.setVisibility(View.GONE);
    }
}
