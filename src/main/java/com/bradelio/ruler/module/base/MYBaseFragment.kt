/*
 * Adds to BaseFragment a shared way to put an interstitial before an action, and two lazily built
 * lifecycle observers with no callbacks. The type parameters tie each screen to its binding and to
 * a view model derived from MYBaseViewModel.
 */
package com.bradelio.ruler.module.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import com.bradelio.ruler.module.main.AdActionCallback
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.topon.TopOnAdHelper

/**
 * The app's fragment base: the interstitial gate before an action, and the observers for the
 * sign-in and VIP results (the app has no signed-in or VIP state, so they do nothing).
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : MYBaseViewModel> : BaseFragment<B, VM>() {

    /**
     * The property holds the Lazy itself; reading value builds the empty observer once and then
     * returns that same object.
     */
    val loginResultObserver = lazy { object : DefaultLifecycleObserver {} }

    val vipResultObserver = lazy { object : DefaultLifecycleObserver {} }

    /**
     * Shows the interstitial of the switch key, then runs the action.
     */
    fun runAfterInterAd(switchKey: String, action: () -> Unit) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        TopOnAdHelper.showInterstitialAd(requireActivity(), "YOUR_PLACEMENT_ID", switchKey, AdActionCallback(action))
    }
}
