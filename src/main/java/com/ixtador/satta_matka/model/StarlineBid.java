/*
 * One pending starline bid on StarlineBidPlace, listed by BidListAdapter and sent as an element of
 * game_bids: a digit for single digit, a panna for the panna types.
 */
package com.ixtador.satta_matka.model;

public final class StarlineBid {
    private final String game_id;
    private final String game_type;
    private final String digit;
    private final String panna;
    private final String bid_points;

    public StarlineBid(String game_id, String game_type, String digit, String panna, String bid_points) {
        this.game_id = game_id;
        this.game_type = game_type;
        this.digit = digit;
        this.panna = panna;
        this.bid_points = bid_points;
    }

    public String md___getGame_type___md() {
        return game_type;
    }

    public String md___getDigit___md() {
        return digit;
    }

    public String md___getPanna___md() {
        return panna;
    }

    public String md___getBid_points___md() {
        return bid_points;
    }
}
