/*
 * Type of an unused crash-report field; it holds nothing.
 */
package androidx.emoji2.text;

public final class s {
}
