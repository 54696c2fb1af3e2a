/*
 * Plain object used as a lock by the crash-log cache.
 */
package com.facebook.login;

public final class g {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }
}
