package androidx.appcompat.graphics.drawable;

/** A string helper of the app's minified build (it only sits in this package). */
public final class a_2 {
    /** Joins two strings. */
    public static String c(String a, String b) {
        return a + b;
    }
}
