/*
 * Keeps the application context rather than the one passed in, so no activity is held.
 * UploadDispatcher.dispatch needs initialize to have run first.
 */
package app.map;

import android.content.Context;

// Keeps the application context that the SDK's uploads work in.
public final class SdkInitializer {
    public static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
