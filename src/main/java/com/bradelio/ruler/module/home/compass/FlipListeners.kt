/*
 * Two animation listeners that act only when their animation ends: one sets the keep-screen-on
 * window flag, the other clears it. Both go through page.activity, so once the fragment has no
 * activity, nothing happens.
 */
package com.bradelio.ruler.module.home.compass

import android.view.WindowManager
import android.view.animation.Animation

/** Once the dial has flipped away over the camera preview, the screen stays on. */
class RotateForwardListener(private val page: CompassFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        page.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

/** Once the dial is back, the screen may sleep again. */
class RotateBackListener(private val page: CompassFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        page.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
