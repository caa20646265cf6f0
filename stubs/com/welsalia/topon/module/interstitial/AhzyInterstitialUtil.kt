// Stand-in for the maker's TopOn interstitial helper: shows no ad.
package com.welsalia.topon.module.interstitial

import android.app.Activity

object AhzyInterstitialUtil {
    fun interInternetInterval(activity: Activity, placementId: String) = Unit
}
