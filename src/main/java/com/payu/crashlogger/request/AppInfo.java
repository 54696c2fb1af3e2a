/*
 * Immutable value describing the app's build, identifier and version, with field-by-field equality
 * and a readable toString.
 */
package com.payu.crashlogger.request;

public final class AppInfo {
    public final String build;

    public final String identifier;

    public final String version;

    public AppInfo(String build, String identifier, String version) {
        this.build = build;
        this.identifier = identifier;
        this.version = version;
    }

    @Override
    public final int hashCode() {
        // Starts from build's hash times 31, folds in identifier through Hashes.fold with multiplier 31,
        // then adds version's hash.
        return this.version.hashCode() + Hashes.fold(this.identifier, this.build.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        // Fields are compared in the order build, identifier, version, and the method stops at the
        // first mismatch.
        if (!java.util.Objects.equals(this.build, appInfo.build)) {
            return false;
        }
        if (!java.util.Objects.equals(this.identifier, appInfo.identifier)) {
            return false;
        }
        return java.util.Objects.equals(this.version, appInfo.version);
    }

    @Override
    public final String toString() {
        return "App(app_build=" + this.build + ", app_identifier=" + this.identifier + ", app_version=" + this.version + ")";
    }
}
