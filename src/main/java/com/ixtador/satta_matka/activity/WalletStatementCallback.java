/*
 * Handles the server reply to the wallet statement request. On an HTTP success, a "505" code shows
 * the server message and sends the user to SignIn, ending there. A "success" status fills the
 * screen's shared views and list and rebuilds the recycler. Every other reply stops the swipe
 * spinner, and a transport failure does too.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.WalletStatementModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletStatementCallback implements Callback<WalletStatementModel> {
    public final WalletStatement statement;
    /**
     * Both fields hold the activity: context is used for toasts, intents and the k calls,
     * statement for navigation and views.
     */
    public final WalletStatement context;

    public WalletStatementCallback(WalletStatement statement, WalletStatement context) {
        this.statement = statement;
        this.context = context;
    }

    @Override
    public void onResponse(Call<WalletStatementModel> call, Response<WalletStatementModel> response) {
        if (response.raw().isSuccessful()) {
            WalletStatementModel walletStatementModel = response.body();
            if (walletStatementModel.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, walletStatementModel.md___getMessage___md(), 0).show();
                statement.startActivity(new Intent(context, SignIn.class));
                statement.finish();
                return;
            }
            if (walletStatementModel.md___getStatus___md().equalsIgnoreCase("success")) {
                // The same available-points value goes both to k.o and into the coins text view.
                k.o(this.context, walletStatementModel.md___getData___md().md___getAvailablePoints___md());
                WalletStatement.coinsText.setText(walletStatementModel.md___getData___md().md___getAvailablePoints___md());
                // For an open time of "10:00" the label reads "Withdraw Open time is 10:00.".
                WalletStatement.withdrawOpenTimeText.setText("Withdraw Open time is " + walletStatementModel.md___getData___md().md___getWithdrawOpenTime___md() + ".");
                WalletStatement.withdrawCloseTimeText.setText("Withdraw Close time is " + walletStatementModel.md___getData___md().md___getWithdrawCloseTime___md() + ".");
                // statements is a static field on WalletStatement, so setupRecycler picks up the
                // list assigned here.
                WalletStatement.statements = walletStatementModel.md___getData___md().md___getStatement___md();
                statement.setupRecycler();
            }
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Try Again", 0).show();
        }
        // Runs after every path but the 505 one, so the spinner never stays on after a reply to a
        // screen that stays.
        statement.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(Call<WalletStatementModel> call, Throwable t) {
        statement.swipeRefresh.setRefreshing(false);
        Toast.makeText(context, "Something went wrong", 0).show();
    }
}
