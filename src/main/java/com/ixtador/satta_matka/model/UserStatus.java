/*
 * Server reply with the user's balance, transfer switch, UPI payment settings and the
 * deposit, withdraw, bid and transfer limits (all as strings).
 */
package com.ixtador.satta_matka.model;

/**
 * Reply with the user's wallet state and limits. data is one object, and every value in it is a
 * String, including amounts and switches.
 */
public final class UserStatus {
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
         * availablePoints is text, so parse it before comparing it with a bid, withdraw or
         * transfer amount.
         */
        private String availablePoints;
        /**
         * transferPoint, like paymentOptionActive further down, is a switch sent as a string;
         * compare its text rather than treating it as a boolean, since this class does not fix
         * which values it takes.
         */
        private String transferPoint;
        /**
         * The UPI fields together describe the payee used for a deposit, and any of them may be
         * null when unset.
         */
        private String upiPaymentId;
        private String upiMerchantCode;
        private String upiName;
        private String paymentOptionActive;
        private String upiMessage;
        /**
         * Each limit is a minimum and maximum pair kept as text, and both values must be parsed
         * before checking min <= amount <= max. With minimumDeposit "100" and maximumDeposit
         * "5000", an amount of 50 fails the lower bound. Comparing the strings directly goes
         * wrong, because "500".compareTo("1000") is positive.
         */
        private String maximumDeposit;
        private String minimumDeposit;
        private String maximumWithdraw;
        private String minimumWithdraw;
        private String maximumBidAmount;
        private String minimumBidAmount;
        private String maximumTransfer;
        private String minimumTransfer;

        public String md___getAvailablePoints___md() {
            return availablePoints;
        }

        public String md___getTransferPoint___md() {
            return transferPoint;
        }

        public String md___getUpiPaymentId___md() {
            return upiPaymentId;
        }

        public String md___getUpiMerchantCode___md() {
            return upiMerchantCode;
        }

        public String md___getUpiName___md() {
            return upiName;
        }

        public String md___getPaymentOptionActive___md() {
            return paymentOptionActive;
        }

        public String md___getUpiMessage___md() {
            return upiMessage;
        }

        public String md___getMaximumDeposit___md() {
            return maximumDeposit;
        }

        public String md___getMinimumDeposit___md() {
            return minimumDeposit;
        }

        public String md___getMaximumWithdraw___md() {
            return maximumWithdraw;
        }

        public String md___getMinimumWithdraw___md() {
            return minimumWithdraw;
        }

        public String md___getMaximumBidAmount___md() {
            return maximumBidAmount;
        }

        public String md___getMinimumBidAmount___md() {
            return minimumBidAmount;
        }

        public String md___getMaximumTransfer___md() {
            return maximumTransfer;
        }

        public String md___getMinimumTransfer___md() {
            return minimumTransfer;
        }
    }
}
