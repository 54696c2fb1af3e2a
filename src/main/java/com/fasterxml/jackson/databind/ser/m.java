/*
 * Type of an unused crash-report field; it holds nothing.
 */
package com.fasterxml.jackson.databind.ser;

public final class m {
}
