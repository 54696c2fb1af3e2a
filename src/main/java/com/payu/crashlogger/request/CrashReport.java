/*
 * Mutable holder for one crash event whose public fields callers fill in directly. It defines no
 * equals or hashCode, so two reports match only when they are the same object.
 */
package com.payu.crashlogger.request;

public final class CrashReport {

    public String message;

    public String title;

    public String platform;

    public String level;

    public String environment;

    public String timestamp;

    public Contexts contexts;

    public ExceptionList exceptions;

    public String eventId;
}
