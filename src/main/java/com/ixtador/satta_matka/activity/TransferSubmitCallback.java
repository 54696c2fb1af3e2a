/*
 * Handles the reply to a coin transfer submitted from TransferCoins. Code 505 opens SignIn; a
 * "success" status clears both inputs, stores and shows the new balance and shows the verify
 * button again. The server message is toasted for any other successful HTTP reply, and the progress
 * bar is hidden on every other path.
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

public final class TransferSubmitCallback implements Callback<Common> {

    public final TransferCoins owner;
    public final TransferCoins context;

    public TransferSubmitCallback(TransferCoins activity, TransferCoins txnContext) {
        owner = activity;
        context = txnContext;
    }

    @Override
    public final void onResponse(@NonNull final Call<Common> call, @NonNull final Response<Common> response) {
        if (response.raw().isSuccessful()) {
            final Common responseBody = response.body();
            if (responseBody.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(context, SignIn.class);
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            if (responseBody.md___getStatus___md().equalsIgnoreCase("success")) {
                owner.amountInput.setText("");
                owner.userNumberInput.setText("");
                // New balance is coins minus amount as held when the reply arrives, kept in coins
                // for the next check; with 500 and 120 the string of 380 is passed to k.o and 380
                // to showBalance.
                owner.coins = owner.coins - owner.amount;
                k.o(context, String.valueOf(owner.coins));
                owner.showBalance(owner.coins);
                // Only the verify button is shown; the amount and submit views are not hidden in
                // this callback.
                owner.verifyButton.setVisibility(View.VISIBLE);
            }
            // Shown whatever the status, so a rejected transfer still reports the server's
            // message.
            Toast.makeText(owner, responseBody.md___getMessage___md(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
        }
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull final Call<Common> call, @NonNull final Throwable t) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        owner.progressBar.setVisibility(View.GONE);
    }
}
