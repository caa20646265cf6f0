// Stand-in for the map SDK's HTTP request base (obfuscated class h_2): a request gives its URL and body.
package com.amap.api.col._3sl;

public abstract class h_2 {
    public abstract String getURL();

    public abstract byte[] getEntityBytes();

    // Readies the SDK's network layer; this stand-in has nothing to ready.
    public static void x() {
    }
}
