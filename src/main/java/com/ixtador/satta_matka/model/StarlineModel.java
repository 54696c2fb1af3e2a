/*
 * Server reply for the starline screen: chart link, rates and the list of games.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply for the starline screen. data is one object holding the chart link and two lists, the same
 * layout as GaliDisawarModel, but these getters end in ___md.
 */
public final class StarlineModel {
    private String code;
    private String message;
    private String status;
    private Data data;

    public String md___getCode___md() {
        return code;
    }

    public String md___getMessage___md() {
        return message;
    }

    public String md___getStatus___md() {
        return status;
    }

    public Data md___getData___md() {
        return data;
    }

    public static final class Data {
        /**
         * One chart link for the whole screen, unlike MainGameModel, which carries one per game.
         */
        private String starlineChart;
        private List<StarlineRates> starlineRates;
        private List<StarlineGame> starlineGame;

        public String md___getStarlineChart___md() {
            return starlineChart;
        }

        public List<StarlineRates> md___getStarlineRates___md() {
            return starlineRates;
        }

        public List<StarlineGame> md___getStarlineGame___md() {
            return starlineGame;
        }

        /**
         * One rate row with string amounts; parse both before any arithmetic.
         */
        public static final class StarlineRates {
            private String cost_amount;
            private String earning_amount;

            public String md___getCost_amount___md() {
                return cost_amount;
            }

            public String md___getEarning_amount___md() {
                return earning_amount;
            }
        }

        /**
         * One starline game. Unlike the gali disawar game it has no time field, only id, name,
         * result and play.
         */
        public static final class StarlineGame {
            private String id;
            private String name;
            private String result;
            /**
             * Primitive boolean, so a reply without play leaves it false instead of null.
             */
            private boolean play;

            public String md___getId___md() {
                return id;
            }

            public String md___getName___md() {
                return name;
            }

            public String md___getResult___md() {
                return result;
            }

            public boolean md___isPlay___md() {
                return play;
            }
        }
    }
}
