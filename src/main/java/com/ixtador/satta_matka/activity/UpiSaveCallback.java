/*
 * Handles the reply to saving a UPI id from UPIDetails. On a "success" status it stores the
 * sent id through k.k under a key picked by owner.upiType, then goes back; code 505 opens
 * SignIn and ends there. The server message is toasted for any other successful HTTP reply, and
 * the progress bar is hidden on every other path.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.Common;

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
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(owner);
                Toast.makeText(owner, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(owner, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            if (responseBody.md___getStatus___md().equalsIgnoreCase("success")) {
                owner.progressBar.setVisibility(View.GONE);
                // Store the saved UPI id under the key for the selected payment app
                switch (owner.upiType) {
                    case 1:
                        // The id that was sent, from the request's body fields, not upiInput,
                        // which the user may have edited while waiting.
                        k.k(owner, "pUPIId", (String) owner.requestFields.get("paytm"));
                        break;
                    case 2:
                        k.k(owner, "ppUPIId", (String) owner.requestFields.get("phonepe"));
                        break;
                    case 3:
                        k.k(owner, "gPayUPIId", (String) owner.requestFields.get("gpay"));
                        break;
                }
                owner.getOnBackPressedDispatcher().onBackPressed();
            }
            // Shown whatever the status, after the store.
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
