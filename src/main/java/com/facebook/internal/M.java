/*
 * Toolbar back arrow (kinds 7-13): hands the press to the screen's back dispatcher.
 */
package com.facebook.internal;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class M implements View.OnClickListener {
    public final int kind;
    public final ComponentActivity activity;

    public M(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
