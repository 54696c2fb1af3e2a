/*
 * Type of an unused crash-report field; it holds nothing.
 */
package com.bumptech.glide.load.resource.transcode;

public final class c {
}
