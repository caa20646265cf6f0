// Stand-in for the TopOn ad SDK helper: shows no interstitial; the callback runs at once.
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    fun showInterstitialAd(activity: Activity, placementId: String, switchKey: String, callback: (Float) -> Unit) {
        callback(0f)
    }
}
