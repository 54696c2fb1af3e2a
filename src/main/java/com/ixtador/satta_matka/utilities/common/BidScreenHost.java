/*
 * BidConfirmDialog's host: the bid screen that opened the dialog and its game_bids string for
 * BidConfirmClickListener. screen tells which: 3 BidPlace, 5 DisawarBidPlace, any other
 * StarlineBidPlace.
 */
package com.ixtador.satta_matka.utilities.common;

public final class BidScreenHost implements BidDialogHost {
    public final int screen;
    public final Object activity;
    public final String bids;

    public BidScreenHost(Object activity, int screen, String bids) {
        this.activity = activity;
        this.screen = screen;
        this.bids = bids;
    }
}
