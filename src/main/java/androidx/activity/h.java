/*
 * Hash step for the crash-log value classes: folds a field's hash into the running value.
 */
package androidx.activity;

public final class h {
    public static int l(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }
}
