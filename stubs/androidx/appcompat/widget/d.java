// Stand-in for a shrinker-made helper of the first build (named into androidx.appcompat.widget):
// d() makes the calculator's key press VibrationEffect.
package androidx.appcompat.widget;

import android.os.VibrationEffect;

public final class d {
    public static VibrationEffect d() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
