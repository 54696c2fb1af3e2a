/*
 * Server reply whose data is a single string: the how-to-play text, or the live status value.
 */
package com.ixtador.satta_matka.model;

public final class AppLiveGameRate {
    private String code;
    private String message;
    private String status;
    private String data;

    public String md___getCode___md() {
        return code;
    }

    public String md___getMessage___md() {
        return message;
    }

    public String md___getStatus___md() {
        return status;
    }

    public String md___getData___md() {
        return data;
    }
}
