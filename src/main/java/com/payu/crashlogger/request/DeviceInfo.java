/*
 * Immutable description of the device: manufacturer and model, with field-by-field equality and
 * a readable toString.
 */
package com.payu.crashlogger.request;

import java.util.Objects;

public final class DeviceInfo {
    public final String manufacturer;

    public final String model;

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return Objects.equals(this.manufacturer, deviceInfo.manufacturer) && Objects.equals(this.model, deviceInfo.model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode() + this.manufacturer.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Device(manufacturer=" + this.manufacturer + ", model=" + this.model + ")";
    }
}
