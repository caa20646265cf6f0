/*
 * A single mutable static that stays 0 until something assigns it.
 */
package app.map;

// The SDK's error report level.
public final class Errors {
    public static int reportLevel;
}
