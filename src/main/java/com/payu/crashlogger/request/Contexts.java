/*
 * Groups the app, device and OS descriptions into one value that is compared and hashed through
 * those three parts.
 */
package com.payu.crashlogger.request;

public final class Contexts {
    public final AppInfo app;
    public final DeviceInfo device;
    public final OsInfo os;

    public Contexts(AppInfo appInfo, DeviceInfo deviceInfo, OsInfo osInfo) {
        this.app = appInfo;
        this.device = deviceInfo;
        this.os = osInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contexts)) {
            return false;
        }
        Contexts contexts = (Contexts) other;
        // Two contexts are equal only when all three parts are equal, each checked with d.e.
        return java.util.Objects.equals(this.app, contexts.app) && java.util.Objects.equals(this.device, contexts.device) && java.util.Objects.equals(this.os, contexts.os);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31: with part hashes 1, 2 and 3 the result is (1*31 + 2)*31
        // + 3 = 1026.
        return this.os.hashCode() + ((this.device.hashCode() + (this.app.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Contexts(app=" + this.app + ", device=" + this.device + ", os=" + this.os + ")";
    }
}
