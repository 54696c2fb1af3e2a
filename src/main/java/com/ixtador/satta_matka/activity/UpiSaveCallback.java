/*
 * Handles the reply to saving a UPI id from UPIDetails. On a "success" status it stores the
 * entered id through k.k under a key picked by owner.upiType, then goes back; code 505 opens
 * SignIn. The server message is toasted for any successful HTTP reply, and the progress bar
 * is hidden on every path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.Common;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpiSaveCallback implements Callback<Common> {

    public final UPIDetails owner;

    public UpiSaveCallback(UPIDetails activity) {
        owner = activity;
    }

    @Override
    public final void onResponse(@NonNull final Call<Common> call, @NonNull final Response<Common> response) {
        if (response.raw().isSuccessful()) {
            final Common responseBody = response.body();
            // Not followed by a return, so the status check below still runs.
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(owner);
                Toast.makeText(owner, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(owner, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
            }
            if (responseBody.md___getStatus___md().equalsIgnoreCase("success")) {
                owner.progressBar.setVisibility(View.GONE);
                // Store the saved UPI id under the key for the selected payment app
                switch (owner.upiType) {
                    case 1:
                        // Read from upiInput when the reply arrives, not when the request was
                        // sent, so edits made while waiting are what get stored.
                        k.k(owner, "pUPIId", Objects.requireNonNull(owner.upiInput.getText()).toString());
                        break;
                    case 2:
                        k.k(owner, "ppUPIId", Objects.requireNonNull(owner.upiInput.getText()).toString());
                        break;
                    case 3:
                        k.k(owner, "gPayUPIId", Objects.requireNonNull(owner.upiInput.getText()).toString());
                        break;
                }
                owner.getOnBackPressedDispatcher().onBackPressed();
            }
            // Shown whatever the status, after the redirect or the store.
            Toast.makeText(owner, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner, "Try Again", Toast.LENGTH_SHORT).show();
        }
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull final Call<Common> call, @NonNull final Throwable t) {
        Toast.makeText(owner, "Something went wrong", Toast.LENGTH_SHORT).show();
        owner.progressBar.setVisibility(View.GONE);
    }
}
