/*
 * Handles the reply to checking a transfer recipient for TransferCoins. A "success" status reveals
 * the coins label, amount input and submit button, hides verify, shows the recipient name from the
 * reply data and moves focus to the amount input; code 505 opens SignIn. This is what makes
 * visible again the fields that TransferCoinsTextWatcher hides.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.TransferVerify;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferVerifyCallback implements Callback<TransferVerify> {

    public final TransferCoins owner;
    public final TransferCoins context;

    public TransferVerifyCallback(TransferCoins activity, TransferCoins txnContext) {
        owner = activity;
        context = txnContext;
    }

    @Override
    public final void onResponse(@NonNull final Call<TransferVerify> call, @NonNull final Response<TransferVerify> response) {
        if (response.raw().isSuccessful()) {
            final TransferVerify responseBody = response.body();
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(context, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            if (responseBody.md___getStatus___md().equalsIgnoreCase("success")) {
                owner.coinsLabel.setVisibility(View.VISIBLE);
                owner.amountInput.setVisibility(View.VISIBLE);
                owner.submitButton.setVisibility(View.VISIBLE);
                owner.verifyButton.setVisibility(View.GONE);
                // The name comes from the reply's data object and is set before the label is made
                // visible.
                owner.userNameLabel.setText(responseBody.md___getData___md().md___getName___md());
                owner.userNameLabel.setVisibility(View.VISIBLE);
                // Focus moves to the amount field so typing continues there after verification.
                owner.amountInput.requestFocus();
            }
            // Shown for every other successful HTTP reply, whatever the status.
            Toast.makeText(owner, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull final Call<TransferVerify> call, @NonNull final Throwable t) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        owner.progressBar.setVisibility(View.GONE);
    }
}
