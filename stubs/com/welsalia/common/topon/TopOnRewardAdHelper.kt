// Stand-in for the TopOn reward ad SDK helper: shows no ad and reports the reward, unless a test's
// own call sets `rewarded` to false.
package com.welsalia.common.topon

import android.app.Activity

object TopOnRewardAdHelper {
    var rewarded = true

    fun showRewardAd(
        activity: Activity, placementId: String, switchKey: String, onShow: (() -> Unit)?, onClose: (() -> Unit)?,
        onResult: (Boolean, Boolean) -> Unit, showLoading: Boolean, extra: Any?
    ) {
        onResult(true, rewarded)
    }
}
