/*
 * Server reply carrying a session token or the signed-in user's profile, bank and UPI details.
 */
package com.ixtador.satta_matka.model;

/**
 * Reply wrapper whose Data shape serves two replies, one carrying a session token and one carrying
 * the profile. Fields that a given reply does not fill stay null, so a caller reading the token
 * should not expect profile fields, and the reverse.
 */
public final class UserDetailsModel {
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
         * The only field here that is not profile, bank or UPI data; a null value means the reply
         * carried no token.
         */
        private String token;
        /**
         * username, mobile and email are independent strings; nothing here requires any of them to
         * be present.
         */
        private String username;
        private String mobile;
        private String email;
        /**
         * The bank details are five separate strings, and nothing in this class checks that they
         * are present together or well formed.
         */
        private String account_holder_name;
        private String bank_account_no;
        private String ifsc_code;
        private String bank_name;
        private String branch_address;
        /**
         * Three UPI numbers, one for each payment app, each independent of the others and possibly
         * null.
         */
        private String paytm_mobile_no;
        private String phonepe_mobile_no;
        private String gpay_mobile_no;

        public String md___getToken___md() {
            return token;
        }

        public String md___getUsername___md() {
            return username;
        }

        public String md___getMobile___md() {
            return mobile;
        }

        public String md___getEmail___md() {
            return email;
        }

        public String md___getAccount_holder_name___md() {
            return account_holder_name;
        }

        public String md___getBank_account_no___md() {
            return bank_account_no;
        }

        public String md___getIfsc_code___md() {
            return ifsc_code;
        }

        public String md___getBank_name___md() {
            return bank_name;
        }

        public String md___getBranch_address___md() {
            return branch_address;
        }

        public String md___getPaytm_mobile_no___md() {
            return paytm_mobile_no;
        }

        public String md___getPhonepe_mobile_no___md() {
            return phonepe_mobile_no;
        }

        public String md___getGpay_mobile_no___md() {
            return gpay_mobile_no;
        }
    }
}
