/*
 * Server reply listing the main games with their times, result, chart link and play flags.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply whose data is a list with one entry per game; unset fields, the list included, read as
 * null.
 */
public final class MainGameModel {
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

    public static final class Data {
        private String id;
        private String name;
        /**
         * Open and close times are separate strings; this class neither parses them nor checks
         * their order.
         */
        private String open_time;
        private String close_time;
        private String result;
        /**
         * The chart link is kept per game here, while the starline and gali disawar replies carry
         * one chart link for the whole screen.
         */
        private String chart_url;
        /**
         * Three independent primitive flags, each false when unset; nothing in this class enforces
         * any relation between play, open and market_open.
         */
        private boolean play;
        private boolean open;
        private boolean market_open;

        public String md___getId_rrrrr() {
            return id;
        }

        public String md___getName_rrrrr() {
            return name;
        }

        public String md___getOpen_time_rrrrr() {
            return open_time;
        }

        public String md___getClose_time_rrrrr() {
            return close_time;
        }

        public String md___getResult_rrrrr() {
            return result;
        }

        public String md___getChart_url_rrrrr() {
            return chart_url;
        }

        public boolean md___isPlay_rrrrr() {
            return play;
        }

        public boolean md___isOpen_rrrrr() {
            return open;
        }

        public boolean md___isMarket_open_rrrrr() {
            return market_open;
        }
    }
}
