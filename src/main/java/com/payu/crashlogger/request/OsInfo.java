/*
 * Immutable description of the device OS. Build, kernel version and OS version come from the
 * caller while the name is fixed, and all four take part in equality, hashing and toString.
 */
package com.payu.crashlogger.request;

public final class OsInfo {
    public final String build;

    public final String kernelVersion;

    public final String name;

    public final String osVersion;

    public OsInfo(String build, String kernelVersion, String version) {
        this.build = build;
        this.kernelVersion = kernelVersion;
        // Every instance gets the same constant, so name never tells two OsInfo objects apart.
        this.name = "Android";
        // The constructor's version argument is stored as osVersion and printed as version.
        this.osVersion = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsInfo)) {
            return false;
        }
        OsInfo osInfo = (OsInfo) obj;
        if (!java.util.Objects.equals(this.build, osInfo.build)) {
            return false;
        }
        if (!java.util.Objects.equals(this.kernelVersion, osInfo.kernelVersion)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, osInfo.name)) {
            return false;
        }
        return java.util.Objects.equals(this.osVersion, osInfo.osVersion);
    }

    @Override
    public final int hashCode() {
        // Seeds with build's hash times 31, chains kernelVersion and then name through Hashes.fold with
        // multiplier 31, and finally adds osVersion's hash.
        return this.osVersion.hashCode() + Hashes.fold(this.name, Hashes.fold(this.kernelVersion, this.build.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Os(build=" + this.build + ", kernel_version=" + this.kernelVersion + ", name=" + this.name + ", version=" + this.osVersion + ")";
    }
}
