/*
 * Handles the quick-amount buttons on the add-funds screen, each built with an action code. Codes
 * 0 to 4 write a preset amount into the amount field and submit at once. Any other code goes back
 * through the activity's back dispatcher.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

public final class AddFundsClickListener
        implements View.OnClickListener {
    public final AddFunds addFunds;
    public final int action;

    public AddFundsClickListener(AddFunds addFunds, int action) {
        this.action = action;
        this.addFunds = addFunds;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The field is set before the submit call, so the amount is in place when it runs.
                // For example, action 2 writes "2000" and then submits with the clicked view.
                addFunds.amountEdit.setText(String.valueOf(500));
                addFunds.md___submitCoins___md(view);
                break;

            case 1:
                addFunds.amountEdit.setText(String.valueOf(1000));
                addFunds.md___submitCoins___md(view);
                break;

            case 2:
                addFunds.amountEdit.setText(String.valueOf(2000));
                addFunds.md___submitCoins___md(view);
                break;

            case 3:
                addFunds.amountEdit.setText(String.valueOf(5000));
                addFunds.md___submitCoins___md(view);
                break;

            case 4:
                addFunds.amountEdit.setText(String.valueOf(10000));
                addFunds.md___submitCoins___md(view);
                break;

            default:
                // Every code outside 0 to 4 lands here, including negative ones.
                addFunds.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
