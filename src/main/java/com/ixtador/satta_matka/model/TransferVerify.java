/*
 * Server reply naming the user a transfer would go to.
 */
package com.ixtador.satta_matka.model;

/**
 * Reply to a transfer check. data holds only the recipient's name, and both data and name read as
 * null when never set, so check them before showing the name.
 */
public final class TransferVerify {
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
        private String name;

        public String md___getName___md() {
            return name;
        }
    }
}
