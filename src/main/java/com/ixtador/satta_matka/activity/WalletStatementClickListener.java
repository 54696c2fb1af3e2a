/*
 * Routes a click on the wallet statement screen by the action code fixed at construction. Code 0
 * opens AddFunds, code 1 opens SecurityPin, and any other value goes back through the
 * activity's back dispatcher.
 */
package com.ixtador.satta_matka.activity;

import android.content.Intent;
import android.view.View;

public final class WalletStatementClickListener implements View.OnClickListener {
    public final WalletStatement walletStatement;
    public final int action;

    public WalletStatementClickListener(WalletStatement walletStatement, int action) {
        this.action = action;
        this.walletStatement = walletStatement;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                walletStatement.startActivity(new Intent(walletStatement, AddFunds.class));
                break;
            case 1:
                walletStatement.startActivity(new Intent(walletStatement, SecurityPin.class));
                break;
            default:
                walletStatement.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
