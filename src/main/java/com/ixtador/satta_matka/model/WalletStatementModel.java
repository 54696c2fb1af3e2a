/*
 * Server reply with the balance, the withdraw window and the wallet statement entries.
 */
package com.ixtador.satta_matka.model;

import java.util.List;

/**
 * Reply for the wallet screen. data is a single object holding the balance, the withdraw window
 * and a list of statement entries.
 */
public final class WalletStatementModel {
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
        private String availablePoints;
        /**
         * The withdraw window is two time strings; this class neither parses them nor checks that
         * the open time comes before the close time.
         */
        private String withdrawOpenTime;
        private String withdrawCloseTime;
        /**
         * The statement list reads as null when never set, so check it before iterating or
         * counting entries.
         */
        private List<Statement> statement;

        public String md___getAvailablePoints___md() {
            return availablePoints;
        }

        public String md___getWithdrawOpenTime___md() {
            return withdrawOpenTime;
        }

        public String md___getWithdrawCloseTime___md() {
            return withdrawCloseTime;
        }

        public List<Statement> md___getStatement___md() {
            return statement;
        }

        /**
         * One statement entry. points and createdAt stay unparsed strings, and this class does not
         * fix which values transType and transStatus may take.
         */
        public static final class Statement {
            private String transMsg;
            private String transStatus;
            private String transType;
            private String points;
            private String createdAt;

            public String md___getTransMsg___md() {
                return transMsg;
            }

            public String md___getTransStatus___md() {
                return transStatus;
            }

            public String md___getTransType___md() {
                return transType;
            }

            public String md___getPoints___md() {
                return points;
            }

            public String md___getCreatedAt___md() {
                return createdAt;
            }
        }
    }
}
