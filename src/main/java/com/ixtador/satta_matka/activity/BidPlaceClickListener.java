/*
 * Routes clicks to one of two StarlineBidPlace actions, chosen by a mode fixed at construction.
 * Mode 0 calls md___proceed___md with the clicked view. Any other value goes back through the
 * activity's back dispatcher.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

public final class BidPlaceClickListener implements View.OnClickListener {
    public final int mode;
    public final StarlineBidPlace activity;

    public BidPlaceClickListener(StarlineBidPlace activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.md___proceed___md(view);
                break;
            default:
                int defaultCode = StarlineBidPlace.DEFAULT_CODE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
