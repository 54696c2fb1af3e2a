/*
 * A dialog button listener whose index selects a branch; both branches only read a static field of
 * Dashboard or Withdraw and return, so neither changes any state.
 */
package com.ixtador.satta_matka.activity;

import android.content.DialogInterface;

import com.google.android.material.textview.MaterialTextView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public DialogClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                MaterialTextView nameView = Dashboard.userNameText;
                return;
            default:
                int state = Withdraw.sharedState;
                return;
        }
    }
}
