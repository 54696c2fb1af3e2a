/*
 * Watches the recipient number field of TransferCoins and switches the verify button and transfer
 * fields by input length. Only onTextChanged acts: below 10 characters it disables verify and
 * hides the coins label, amount, submit and name views, and at 10 or more it shows and enables
 * verify.
 */
package com.ixtador.satta_matka.activity;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixtador.satta_matka.Color;

public final class TransferCoinsTextWatcher implements TextWatcher {

    public final TransferCoins activity;

    public TransferCoinsTextWatcher(TransferCoins txn) {
        activity = txn;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    // A full 10-digit number enables verification; anything shorter hides the transfer fields
    @Override
    public final void onTextChanged(@NonNull final CharSequence s, final int start, final int before, final int count) {
        // Only length is checked, not whether the characters are digits, and any length of 10 or
        // more passes, so an 11-character entry also enables verify.
        if (s.length() < 10) {
            activity.verifyButton.setEnabled(false);
            // A fixed ARGB int, unlike the colour resource used in the enabled branch.
            activity.verifyButton.setBackgroundTintList(ColorStateList.valueOf(-7829368));
            activity.coinsLabel.setVisibility(View.GONE);
            activity.amountInput.setVisibility(View.GONE);
            activity.submitButton.setVisibility(View.GONE);
            activity.userNameLabel.setVisibility(View.GONE);
        } else {
            // Only this branch sets visibility, so the short branch leaves verify visible but
            // disabled. The transfer fields hidden above stay hidden here; TransferVerifyCallback
            // shows them.
            activity.verifyButton.setVisibility(View.VISIBLE);
            activity.verifyButton.setEnabled(true);
            activity.verifyButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, Color.rrrrc_button_color1_rrrrr)));
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
