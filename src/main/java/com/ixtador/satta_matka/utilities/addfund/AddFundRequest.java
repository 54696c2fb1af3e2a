/*
 * Immutable holder that bundles an Activity, a label and a g callback, all set once in the
 * constructor.
 */
package com.ixtador.satta_matka.utilities.addfund;

import android.app.Activity;

import androidx.appcompat.view.g;

public final class AddFundRequest {
    public final Activity activity;
    public final String label;
    public final g callback;

    public AddFundRequest(Activity activity, String label, g callback) {
        this.activity = activity;
        this.label = label;
        this.callback = callback;
    }
}
