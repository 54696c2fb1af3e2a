/*
 * Handles the transfer confirmation buttons: mode 0 dismisses the dialog, and any other mode
 * builds and sends a points-transfer request from the TransferCoins screen, reached through the
 * dialog's activity, then dismisses. The request follows the same clear, fill, build, encode and
 * enqueue sequence as the bid submissions.
 */
package com.ixtador.satta_matka.utilities.common;

import android.content.Context;
import android.view.View;

import com.ixtador.satta_matka.activity.TransferCoins;
import com.ixtador.satta_matka.activity.TransferSubmitCallback;
import com.ixtador.satta_matka.connectivity.RetrofitClient;

import java.util.Objects;

public final class TransferConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final TransferConfirmDialog dialog;

    public TransferConfirmClickListener(TransferConfirmDialog transferConfirmDialog, int i) {
        this.mode = i;
        this.dialog = transferConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dialog.dismiss();
                return;
            default:
                TransferConfirmDialog transferConfirmDialog = this.dialog;
                // The dialog keeps a TransferCoinsInsetsListener whose activity field is the
                // TransferCoins screen holding the inputs and request state.
                TransferCoins transferCoins = transferConfirmDialog.activity.activity;
                // Both reused maps are emptied first so nothing from a previous request is sent
                // again.
                transferCoins.requestParams.clear();
                transferCoins.requestFields.clear();
                transferCoins.requestParams.put("owner", "Kalyan Matka");
                transferCoins.requestParams.put("method", "iamprekey_transfer_points_methodnames001");
                transferCoins.requestParams.put("token", transferCoins.getSharedPreferences("appName", Context.MODE_PRIVATE).getString("SignInToken", null));
                // requireNonNull throws NullPointerException if either input returns null text;
                // otherwise the typed values go in as plain strings.
                transferCoins.requestFields.put("points", Objects.requireNonNull(transferCoins.amountInput.getText()).toString());
                transferCoins.requestFields.put("user_number", Objects.requireNonNull(transferCoins.userNumberInput.getText()).toString());
                com.auth0.jwt.JWTCreator.Builder builder = com.auth0.jwt.JWT.create();
                builder.withHeader(transferCoins.requestParams);
                builder.withPayload(transferCoins.requestFields);
                String transfer_request_data = builder.sign(transferCoins.requestSigner);
                String encrypted_transfer_request_data = transferCoins.payloadEncoder.encrypt(transfer_request_data);
                transferCoins.progressBar.setVisibility(View.VISIBLE);
                RetrofitClient.getApiService().executeCommand(encrypted_transfer_request_data).enqueue(new TransferSubmitCallback(transferCoins, transferCoins));
                // Dismissal happens right after enqueue, before any reply arrives.
                transferConfirmDialog.dialog.dismiss();
                return;
        }
    }
}
