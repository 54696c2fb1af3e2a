/*
 * The device part of a crash report's contexts; Contexts only compares, hashes and prints it.
 */
package com.payu.crashlogger.request;

public final class DeviceInfo {
}
