/*
 * Every helper goes through prefs, which opens the named file in private mode so that only this
 * app can read it.
 */
package app.map;

import android.content.Context;
import android.content.SharedPreferences;

// The SDK's settings files; readLong reads the common file.
public final class PrefsHelper {
    static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String file, String key, String value) {
        // commit writes synchronously on the calling thread, and its success flag is dropped.
        prefs(context, file).edit().putString(key, value).commit();
    }

    public static String readString(Context context, String file, String key) {
        // A missing key reads as an empty string, not null.
        return prefs(context, file).getString(key, "");
    }

    public static long readLong(Context context, String key, long def) {
        return prefs(context, "open_common").getLong(key, def);
    }

    /**
     * Pairing edit with commit lets several puts land in one write.
     */
    public static SharedPreferences.Editor edit(Context context, String file) {
        return prefs(context, file).edit();
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
