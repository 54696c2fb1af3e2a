/*
 * Immutable holder that bundles an Activity, a label and a request signer, all set once in the
 * constructor.
 */
package com.ixtador.satta_matka.utilities.addfund;

import android.app.Activity;

import com.ixtador.satta_matka.connectivity.RequestSigner;

public final class AddFundRequest {
    public final Activity activity;
    public final String label;
    public final RequestSigner callback;

    public AddFundRequest(Activity activity, String label, RequestSigner callback) {
        this.activity = activity;
        this.label = label;
        this.callback = callback;
    }
}
