/*
 * One pending main-game bid on BidPlace, listed by PlayingAdapter and sent as an element of
 * game_bids. Unused digit or panna fields stay empty.
 */
package com.ixtador.satta_matka.model;

/**
 * Immutable: every field is final and set once in the constructor, so changing a pending bid means
 * building a new instance.
 */
public final class MainGame {
    /**
     * game_id has no getter; it leaves the object only when the bid is serialized into game_bids.
     */
    private final String game_id;
    private final String game_type;
    private final String session;
    private final String open_digit;
    private final String close_digit;
    private final String open_panna;
    private final String close_panna;
    /**
     * bid_points is text, so a caller totalling a list of bids has to parse each value.
     */
    private final String bid_points;

    /**
     * All eight parameters are Strings in a fixed order (id, type, session, open digit, close
     * digit, open panna, close panna, points), so a swapped pair still compiles and only shows up
     * in the data sent.
     */
    public MainGame(String game_id, String game_type, String session, String open_digit, String close_digit,
                    String open_panna, String close_panna, String bid_points) {
        this.game_id = game_id;
        this.game_type = game_type;
        this.session = session;
        this.open_digit = open_digit;
        this.close_digit = close_digit;
        this.open_panna = open_panna;
        this.close_panna = close_panna;
        this.bid_points = bid_points;
    }

    public String md___getGame_type___md() {
        return game_type;
    }

    public String md___getSession___md() {
        return session;
    }

    public String md___getOpen_digit___md() {
        return open_digit;
    }

    public String md___getClose_digit___md() {
        return close_digit;
    }

    public String md___getOpen_panna___md() {
        return open_panna;
    }

    public String md___getClose_panna___md() {
        return close_panna;
    }

    public String md___getBid_points___md() {
        return bid_points;
    }
}
