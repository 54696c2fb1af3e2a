/*
 * Mutable record of one logged error: creation time, message, source and stack trace.
 */
package com.payu.crashlogger.request;

public final class ErrorLog {
    public Long createdAt;

    public String logMessage;

    public String source;

    public String stackTrace;
}
