/*
 * Handles the server reply to saving bank details from AddBank. The five entered values are held
 * from construction and written to local storage only once the server reports success. Each value
 * goes under its own key through k.f, and then the activity goes back. A "505" code
 * sends the user to SignIn and ends there; any other status shows the server message instead. The
 * progress bar is hidden on every other path, including transport failure.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.model.Common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddBankCallback implements Callback<Common> {
    public final AddBank addBank;
    public final AddBank context;
    /**
     * Strings taken when the request was made, so later edits to the form cannot change what gets
     * stored.
     */
    public final String userName;
    public final String accountNumber;
    public final String ifscCode;
    public final String bankName;
    public final String branchAddress;

    public AddBankCallback(AddBank addBank, AddBank context, String userName, String accountNumber, String ifscCode, String bankName, String branchAddress) {
        this.addBank = addBank;
        this.context = context;
        this.userName = userName;
        this.accountNumber = accountNumber;
        this.ifscCode = ifscCode;
        this.bankName = bankName;
        this.branchAddress = branchAddress;
    }

    @Override
    public void onResponse(Call<Common> call, Response<Common> response) {
        if (response.raw().isSuccessful()) {
            Common common = response.body();
            // This check does not stop the status check below; both can act on one reply.
            if (common.md___getCode___md().equalsIgnoreCase("505")) {
                k.g(context);
                Toast.makeText(context, common.md___getMessage___md(), 0).show();
                addBank.startActivity(new Intent(context, SignIn.class));
                addBank.finish();
                return;
            }
            if (common.md___getStatus___md().equalsIgnoreCase("success")) {
                // Nothing is written on any other status, so a rejected save leaves previously
                // stored values as they were.
                k.f(context, "bUserName", userName);
                k.f(context, "bAccountNumber", accountNumber);
                k.f(context, "bIfscCode", ifscCode);
                k.f(context, "bName", bankName);
                k.f(context, "branchAddress", branchAddress);
                addBank.getOnBackPressedDispatcher().onBackPressed();
            } else {
                Toast.makeText(context, common.md___getMessage___md(), 0).show();
            }
            // 8 is View.GONE.
            addBank.progressBar.setVisibility(View.GONE);
        } else {
            Toast.makeText(context, "Try Again", 0).show();
            addBank.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<Common> call, Throwable t) {
        // A transport failure writes nothing and only hides the progress bar and shows a short
        // toast.
        addBank.progressBar.setVisibility(View.GONE);
        Toast.makeText(context, "Something went wrong", 0).show();
    }
}
