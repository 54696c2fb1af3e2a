/*
 * Handles the reply to a Retrofit request started from the Verifying activity. A failed call or a
 * non-2xx reply shows a short toast. A 2xx reply is cast to UserDetailsModel, and on status
 * "success" its token goes to k.n and the user is moved to Dashboard. Every path ends by hiding
 * that activity's progressView.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class VerifyingResponseCallback implements Callback {
    public final Verifying verifying;

    public VerifyingResponseCallback(Verifying verifying) {
        this.verifying = verifying;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(verifying, "Something went wrong", Toast.LENGTH_SHORT).show();
        verifying.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        if (response.raw().isSuccessful()) {
            UserDetailsModel userDetails = (UserDetailsModel) response.body();
            if (userDetails.md___getStatus___md().equals("success")) {
                com.facebook.appevents.k.n(verifying, userDetails.md___getData___md().md___getToken___md());
                com.facebook.appevents.k.m(verifying, true);
                Intent intent = new Intent(verifying, Dashboard.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from Dashboard cannot
                // reopen the verification screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                verifying.startActivity(intent);
                verifying.finish();
            }
            // Runs for every 2xx reply, successful status or not, so the server's message is shown
            // even while leaving for Dashboard.
            Toast.makeText(verifying, userDetails.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(verifying, "Try Again", Toast.LENGTH_SHORT).show();
        }
        verifying.progressView.setVisibility(View.GONE);
    }
}
