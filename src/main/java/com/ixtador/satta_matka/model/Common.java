/*
 * Plain server reply: status, code and message, for requests whose reply carries no data.
 */
package com.ixtador.satta_matka.model;

public final class Common {
    private String code;
    private String message;
    private String status;

    public String md___getCode___md() {
        return code;
    }

    public String md___getMessage___md() {
        return message;
    }

    public String md___getStatus___md() {
        return status;
    }
}
