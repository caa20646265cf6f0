/*
 * Concatenates five quoted name and value pairs with no enclosing braces, so the text is a
 * fragment to splice inside a JSON object rather than a whole object.
 */
package app.map;

import android.content.Context;

// The report's leading JSON members: the SDK's identity and the app's package.
public final class HeaderBuilder {
    public static String build(Context context, SdkInfo info) {
        return "\"appid\":\"" + info.appId + "\",\"platform\":\"" + info.getPlatform() + "\",\"sdk\":\"" + info.getName()
                + "\",\"mode\":\"" + info.getMode() + "\",\"pkg\":\"" + context.getPackageName() + "\"";
    }
}
