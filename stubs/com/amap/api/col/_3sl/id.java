// Stand-in for the map SDK's exception (obfuscated class id).
package com.amap.api.col._3sl;

public class id extends Exception {
    public id(String message) {
        super(message);
    }
}
