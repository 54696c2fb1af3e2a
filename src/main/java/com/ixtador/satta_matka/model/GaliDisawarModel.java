/*
 * Server reply for the gali disawar screen: chart link, rates and the list of games.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply for the gali disawar screen. Unlike the list replies, data is a single object holding the
 * chart link and two lists; fields are never assigned in this class, so any unset one reads as
 * null.
 */
public final class GaliDisawarModel {
    private String code;
    private String message;
    private String status;
    private Data data;

    public String md___getCode_rrrrr() {
        return code;
    }

    public String md___getMessage_rrrrr() {
        return message;
    }

    public String md___getStatus_rrrrr() {
        return status;
    }

    public Data md___getData_rrrrr() {
        return data;
    }

    public static final class Data {
        private String gali_disawar_chart;
        /**
         * Rates and games arrive as separate lists, and nothing in this class links a rate row to
         * a game by index or id.
         */
        private List<GalidesawarRates> galidesawarRates;
        private List<GaliDesawarGame> galiDesawarGame;

        public String md___getGali_disawar_chart_rrrrr() {
            return gali_disawar_chart;
        }

        public List<GalidesawarRates> md___getGalidesawarRates_rrrrr() {
            return galidesawarRates;
        }

        public List<GaliDesawarGame> md___getGaliDesawarGame_rrrrr() {
            return galiDesawarGame;
        }

        /**
         * One rate row. Both amounts stay strings, so a caller comparing or summing them must
         * parse them first.
         */
        public static final class GalidesawarRates {
            private String cost_amount;
            private String earning_amount;

            public String md___getCost_amount_rrrrr() {
                return cost_amount;
            }

            public String md___getEarning_amount_rrrrr() {
                return earning_amount;
            }
        }

        /**
         * One game. time is a single string, with no separate open and close times as in
         * MainGameModel.
         */
        public static final class GaliDesawarGame {
            private String id;
            private String name;
            private String time;
            private String result;
            /**
             * play is a primitive boolean, so a game whose reply lacks it reads false rather than
             * null.
             */
            private boolean play;

            public String md___getId_rrrrr() {
                return id;
            }

            public String md___getName_rrrrr() {
                return name;
            }

            public String md___getTime_rrrrr() {
                return time;
            }

            public String md___getResult_rrrrr() {
                return result;
            }

            public boolean md___isPlay_rrrrr() {
                return play;
            }
        }
    }
}
