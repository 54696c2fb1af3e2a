/*
 * Type of an unused crash-report field; it holds nothing.
 */
package com.facebook.appevents;

public final class g {
}
