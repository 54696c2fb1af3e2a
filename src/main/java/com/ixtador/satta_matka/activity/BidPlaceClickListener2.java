/*
 * Click listener for BidPlace whose actionId picks the action: 0 calls md___proceedBtn___md with
 * the clicked view, and any other value goes back through the activity's back dispatcher.
 */
package com.ixtador.satta_matka.activity;

import android.view.View;

public final class BidPlaceClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final BidPlace bidPlace;

    public BidPlaceClickListener2(BidPlace bidPlace2, int i) {
        this.actionId = i;
        this.bidPlace = bidPlace2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            this.bidPlace.md___proceedBtn___md(view);
        } else {
            this.bidPlace.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
