package androidx.appcompat.widget;

import android.os.VibrationEffect;

/** A helper of the app's minified build (it only sits in this package): the key press vibration. */
public final class d {
    public static VibrationEffect d() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
