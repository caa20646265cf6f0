/*
 * Forwards to Android's Log.e, so the message and the stack trace reach logcat at error level.
 */
package app.map;

import android.util.Log;

// The SDK's error log: tag names the class, method the place of the failure.
public final class Logger {
    public static void error(String tag, String method, Throwable th) {
        Log.e(tag, method, th);
    }
}
