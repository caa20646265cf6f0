/*
 * Mutable statics, so a change applies to the whole process; 24*60*60*1000 makes 86,400,000 ms.
 */
package app.map;

// Config cache settings: on, refreshed after a day.
public final class SdkConfig {
    public static boolean enabled = true;
    public static long refreshIntervalMs = 24 * 60 * 60 * 1000L;
}
