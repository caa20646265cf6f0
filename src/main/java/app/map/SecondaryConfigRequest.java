/*
 * Sends the same body as its parent; only the type value, refresh, differs.
 */
package app.map;

import android.content.Context;

// The refresh kind of the config request.
public final class SecondaryConfigRequest extends PrimaryConfigRequest {
    public SecondaryConfigRequest(Context context) {
        super(context);
    }

    @Override
    String type() {
        return "refresh";
    }
}
