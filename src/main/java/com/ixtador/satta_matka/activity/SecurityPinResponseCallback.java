/*
 * Mirrors VerifyingResponseCallback, but a successful status opens SecurityPin instead of
 * Dashboard. A transport failure or a non-2xx reply only shows a toast. A 2xx reply is cast to
 * UserDetailsModel, and on "success" its token is passed to k.n. Every path finally hides the
 * Verifying activity's progressView.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtador.satta_matka.model.UserDetailsModel;

import retrofit2.Call;
import retrofit2.Callback;

public final class SecurityPinResponseCallback implements Callback {
    public final Verifying verifying;

    public SecurityPinResponseCallback(Verifying verifying) {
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
                Intent intent = new Intent(verifying, SecurityPin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The extra's key and value are both the string "true", so a reader must query the
                // key "true".
                intent.putExtra("true", "true");
                // Forwarded so SecurityPin's reset request knows the number.
                intent.putExtra("Mobile Number", verifying.getIntent().getStringExtra("Mobile Number"));
                verifying.startActivity(intent);
                verifying.finish();
            }
            // Shown for every 2xx reply, so a non-success status still reports the server's
            // message before the progress view is hidden.
            Toast.makeText(verifying, userDetails.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(verifying, "Try Again", Toast.LENGTH_SHORT).show();
        }
        verifying.progressView.setVisibility(View.GONE);
    }
}
