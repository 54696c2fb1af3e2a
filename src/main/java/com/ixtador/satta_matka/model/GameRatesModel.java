/*
 * Server reply listing the game rates, each a cost and an earning amount.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply whose data is a list of rate rows; the list itself reads as null if it was never set.
 */
public final class GameRatesModel {
    private String code;
    private String message;
    private String status;
    private List<Data> data;

    public String md___getCode___md() {
        return code;
    }

    public String md___getMessage___md() {
        return message;
    }

    public String md___getStatus___md() {
        return status;
    }

    public List<Data> md___getData___md() {
        return data;
    }

    /**
     * One rate. Both amounts are strings and must be parsed before any arithmetic: a row of "10"
     * and "95" gives 95 / 10 = 9.5.
     */
    public static final class Data {
        private String cost_amount;
        private String earning_amount;

        public String md___getCost_amount___md() {
            return cost_amount;
        }

        public String md___getEarning_amount___md() {
            return earning_amount;
        }
    }
}
