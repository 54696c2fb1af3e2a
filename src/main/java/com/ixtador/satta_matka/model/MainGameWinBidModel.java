/*
 * Server reply listing main-game bids (bid or win history); winPoints is empty for a bid that has
 * not won. digit and panna belong to the open session, closeDigit and closePanna to the close one.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply whose data is a list of main-game bid entries; the same Data shape covers both bid history
 * and win history.
 */
public final class MainGameWinBidModel {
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
     * One entry. session tells which side the bid was placed on, and only the digit and panna
     * fields that apply to its game type are filled.
     */
    public static final class Data {
        private String gameName;
        private String gameType;
        private String session;
        /**
         * Names differ from MainGame: here digit and panna stand for open_digit and open_panna, so
         * code mapping between the two classes must pair the fields by meaning, not by name.
         */
        private String digit;
        private String panna;
        private String closeDigit;
        private String closePanna;
        private String bidPoints;
        private String biddedAt;
        /**
         * Check for an empty string as well as null before parsing winPoints as a number;
         * Integer.parseInt("") throws NumberFormatException.
         */
        private String winPoints;
        private String wonAt;

        public String md___getGameName___md() {
            return gameName;
        }

        public String md___getGameType___md() {
            return gameType;
        }

        public String md___getSession___md() {
            return session;
        }

        public String md___getDigit___md() {
            return digit;
        }

        public String md___getPanna___md() {
            return panna;
        }

        public String md___getCloseDigit___md() {
            return closeDigit;
        }

        public String md___getClosePanna___md() {
            return closePanna;
        }

        public String md___getBidPoints___md() {
            return bidPoints;
        }

        public String md___getBiddedAt___md() {
            return biddedAt;
        }

        public String md___getWinPoints___md() {
            return winPoints;
        }

        public String md___getWonAt___md() {
            return wonAt;
        }
    }
}
