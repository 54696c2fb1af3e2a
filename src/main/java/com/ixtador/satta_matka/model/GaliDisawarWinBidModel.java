/*
 * Server reply listing gali disawar bids (bid or win history); winPoints is empty for a bid that
 * has not won.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply whose data is a list of bid entries rather than one object; the same Data shape serves
 * both bid history and win history.
 */
public final class GaliDisawarWinBidModel {
    private String code;
    private String message;
    private String status;
    private List<Data> data;

    public String md___getCode_rrrrr() {
        return code;
    }

    public String md___getMessage_rrrrr() {
        return message;
    }

    public String md___getStatus_rrrrr() {
        return status;
    }

    public List<Data> md___getData_rrrrr() {
        return data;
    }

    /**
     * One bid entry. digit holds the bid's number as a single string, with no left and right split
     * as in GaliDisawarBidPlace, and both timestamps stay unparsed text.
     */
    public static final class Data {
        private String gameName;
        private String gameType;
        private String digit;
        private String bidPoints;
        private String biddedAt;
        /**
         * Check for an empty string as well as null before parsing; Integer.parseInt("") throws
         * NumberFormatException.
         */
        private String winPoints;
        private String wonAt;

        public String md___getGameName_rrrrr() {
            return gameName;
        }

        public String md___getGameType_rrrrr() {
            return gameType;
        }

        public String md___getDigit_rrrrr() {
            return digit;
        }

        public String md___getBidPoints_rrrrr() {
            return bidPoints;
        }

        public String md___getBiddedAt_rrrrr() {
            return biddedAt;
        }

        public String md___getWinPoints_rrrrr() {
            return winPoints;
        }

        public String md___getWonAt_rrrrr() {
            return wonAt;
        }
    }
}
