/*
 * One pending gali disawar bid on DisawarBidPlace, listed by BidListAdapter and sent as an element
 * of game_bids: the left digit, the right digit, or both for a jodi.
 */
package com.ixtador.satta_matka.model;

public final class GaliDisawarBidPlace {
    private final String game_id;
    private final String game_type;
    private final String left_digit;
    private final String right_digit;
    private final String bid_points;

    public GaliDisawarBidPlace(String game_id, String game_type, String left_digit, String right_digit, String bid_points) {
        this.game_id = game_id;
        this.game_type = game_type;
        this.left_digit = left_digit;
        this.right_digit = right_digit;
        this.bid_points = bid_points;
    }

    public String md___getGame_type___md() {
        return game_type;
    }

    public String md___getLeft_digit___md() {
        return left_digit;
    }

    public String md___getRight_digit___md() {
        return right_digit;
    }

    public String md___getBid_points___md() {
        return bid_points;
    }
}
