/*
 * Toolbar back arrow: hands the press to the screen's back dispatcher.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class ToolbarBackListener implements View.OnClickListener {
    public final ComponentActivity activity;

    public ToolbarBackListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
