/*
 * Adds one constant, DEFAULT_VALUE, equal to zero, to BaseDefaults.
 */
package app.map;

public final class Defaults extends BaseDefaults {
    public static final int DEFAULT_VALUE = 0;
}
