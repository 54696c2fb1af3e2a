/*
 * Handles the reply to a wallet statement request for the Withdraw screen and shows only the
 * entries whose transaction message mentions "withdraw". A "505" code ends the session: k.g runs,
 * the server message is toasted, SignIn starts and the activity finishes, ending there. On status
 * "success" the available points go to k.o, the full statement is stored on the activity, and the
 * filtered list is built and bound to the RecyclerView. The pull-to-refresh spinner is cleared on
 * every other path, failure included.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtador.satta_matka.adapter.WalletStatementAdapter;
import com.ixtador.satta_matka.model.WalletStatementModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WithdrawStatementCallback implements Callback {
    public final Withdraw activity;
    public final Withdraw context;

    /**
     * Both fields hold a Withdraw. activity receives field writes and navigation, while context
     * serves toasts, intents and the k calls.
     */
    public WithdrawStatementCallback(Withdraw activity, Withdraw context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Withdraw activity = this.activity;
        activity.swipeRefresh.setRefreshing(false);
        Toast.makeText(this.context, "Something went wrong", 0).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Success is judged on the raw HTTP status (2xx) before the body is read.
        boolean isSuccessful = response.raw().isSuccessful();
        Withdraw activity = this.activity;
        Withdraw context = this.context;
        if (isSuccessful) {
            WalletStatementModel walletStatementModel = (WalletStatementModel) response.body();
            if (walletStatementModel.md___getCode___md().equalsIgnoreCase("505")) {
                com.facebook.appevents.k.g(context);
                Toast.makeText(context, walletStatementModel.md___getMessage___md(), 0).show();
                activity.startActivity(new Intent(context, SignIn.class));
                activity.finish();
                return;
            }
            if (walletStatementModel.md___getStatus___md().equalsIgnoreCase("success")) {
                com.facebook.appevents.k.o(context, walletStatementModel.md___getData___md().md___getAvailablePoints___md());
                activity.statementList = walletStatementModel.md___getData___md().md___getStatement___md();
                // A null or empty statement leaves withdrawList and the adapter untouched, so the
                // previous list stays on screen.
                if (!(walletStatementModel.md___getData___md().md___getStatement___md() == null || walletStatementModel.md___getData___md().md___getStatement___md().isEmpty())) {
                    activity.withdrawList = new ArrayList();
                    for (WalletStatementModel.Data.Statement statement : (List<WalletStatementModel.Data.Statement>) activity.statementList) {
                        // The match ignores case: "Withdraw Request" and "WITHDRAWAL" both pass
                        // because the lower-cased text contains "withdraw". Entries with a null
                        // message are skipped.
                        if (!(statement.md___getTransMsg___md() == null || !statement.md___getTransMsg___md().toLowerCase().contains("withdraw"))) {
                            activity.withdrawList.add(statement);
                        }
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.recyclerView.setLayoutManager(linearLayoutManager);
                    // A new adapter replaces the old one on each reply, so the list shows only
                    // this response's entries.
                    WalletStatementAdapter walletStatementAdapter = new WalletStatementAdapter(activity, activity.withdrawList);
                    activity.recyclerView.setAdapter(walletStatementAdapter);
                }
            }
        } else {
            Toast.makeText(context, "Try Again", 0).show();
        }
        // Runs after both the success and non-2xx branches, so the spinner never stays on.
        activity.swipeRefresh.setRefreshing(false);
    }
}
