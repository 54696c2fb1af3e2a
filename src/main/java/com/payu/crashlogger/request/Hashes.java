/*
 * Hash step for the crash-log value classes: folds a field's hash into the running value.
 */
package com.payu.crashlogger.request;

public final class Hashes {
    public static int fold(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }
}
