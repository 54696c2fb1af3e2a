/*
 * Radio group listener for BidPlace that calls refreshBidFields on every change of the checked
 * button, but only while bidType is 6; the checked id itself is ignored.
 */
package com.ixtador.satta_matka.activity;

import android.widget.RadioGroup;

public final class BidPlaceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final BidPlace bidPlace;

    public BidPlaceCheckedListener(BidPlace bidPlace2) {
        this.bidPlace = bidPlace2;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (this.bidPlace.bidType == 6) {
            this.bidPlace.refreshBidFields();
        }
    }
}
