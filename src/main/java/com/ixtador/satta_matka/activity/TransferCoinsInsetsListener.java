/*
 * Insets listener for TransferCoins that colours the view it is attached to with the status bar
 * colour resource whenever insets are applied, returning the insets unchanged so their normal
 * handling continues.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixtador.satta_matka.Color;

public final class TransferCoinsInsetsListener implements OnApplyWindowInsetsListener {

    public final TransferCoins activity;

    public TransferCoinsInsetsListener(TransferCoins txn) {
        activity = txn;
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull final View view, @NonNull final WindowInsetsCompat insets) {
        // The colour is looked up through the activity on every call rather than cached.
        view.setBackgroundColor(ContextCompat.getColor(activity, Color.rrrrc_status_bar_color_rrrrr));
        return insets;
    }
}
