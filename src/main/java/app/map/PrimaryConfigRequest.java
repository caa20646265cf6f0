/*
 * Draws the nine keys once, when the object is built, so every body this instance produces repeats
 * them. getURL reads the host property on each call, so setting the property later still takes
 * effect.
 */
package app.map;

import android.content.Context;

import java.util.UUID;

// The config request: the app's package and nine new keys, posted as a form to the config
// server; the system property map.config.host points it at another server.
public class PrimaryConfigRequest extends com.amap.api.col._3sl.h_2 {
    public final String requestParam1 = newKey(), requestParam2 = newKey(), requestParam3 = newKey(),
            requestParam4 = newKey(), requestParam5 = newKey(), requestParam6 = newKey(),
            requestParam7 = newKey(), requestParam8 = newKey(), requestParam9 = newKey();
    public final String packageName;

    public PrimaryConfigRequest(Context context) {
        packageName = context.getPackageName();
    }

    /**
     * Random version-4 UUIDs, 36 characters each.
     */
    static String newKey() {
        return UUID.randomUUID().toString();
    }

    String type() {
        return "initial";
    }

    @Override
    public String getURL() {
        return System.getProperty("map.config.host", "https://apiinit.amap.com") + "/v3/config/common";
    }

    @Override
    public byte[] getEntityBytes() {
        // Produces type=initial&pkg=<package>&p=key1,…,key9 as UTF-8 bytes, with the nine keys
        // joined by eight commas. type() dispatches virtually, so SecondaryConfigRequest puts
        // refresh in its place.
        return StringCodec.toBytes("type=" + type() + "&pkg=" + packageName + "&p=" + String.join(",", requestParam1,
                requestParam2, requestParam3, requestParam4, requestParam5, requestParam6, requestParam7,
                requestParam8, requestParam9));
    }
}
