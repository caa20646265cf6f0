/*
 * Gathers the SDK's byte and text helpers. toBytes and toText both use UTF-8, so they pair with
 * each other rather than with the platform charset.
 */
package app.map;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringCodec {
    // Does not decode: the SDK's hidden strings have no decoder here, so the input comes back as is.
    public static String decode(String text) {
        return text;
    }

    // Does not encode either, so decode gives back what encode stored.
    public static String encode(String text) {
        return text;
    }

    public static String toText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String format(long time, String pattern) {
        // Builds a new formatter on each call, using Locale.US and the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a byte as unsigned, so {0x0f, -1} gives 0fff. The output is always twice
            // the input length.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
