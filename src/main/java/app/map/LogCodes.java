/*
 * Holds one static int constant, CODE, set to 0 in a static initializer.
 */
package app.map;

public final class LogCodes extends BaseDefaults{
    public final static int CODE;

    static {
        CODE = 0;
    }
}
