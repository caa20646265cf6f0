/*
 * Reacts to bottom tab switches. Tabs "0" and "1" each request an interstitial through
 * TopOnAdHelper under their own switch key, home_inter_ad or mine_inter_ad, with an empty action
 * wrapped in AdActionCallback. Any other id shows no ad. Every change, including a null id, is
 * then reported to SensorsDataAutoTrackHelper.trackTabHost.
 */
package com.bradelio.ruler.module.main

import android.widget.TabHost
import com.welsalia.common.topon.TopOnAdHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 标签页切换监听器
 * @param activity 当前Activity实例
 */
class MainTabChangeListener(val activity: MainActivity) : TabHost.OnTabChangeListener {
    
    /**
     * 处理标签页切换逻辑
     * @param tabId 当前点击的标签页ID
     */
    override fun onTabChanged(tabId: String?) {
        // 使用TopOnAdHelper处理插屏广告逻辑
        when (tabId) {
            // "0"和"1"分别对应首页和我的标签页
            "0" -> TopOnAdHelper.showInterstitialAd(
                activity,
                "YOUR_PLACEMENT_ID", // 广告位ID
                "home_inter_ad", // 广告开关标识
                AdActionCallback(HomeAdAction) // 广告动作（空实现）
            )

            "1" -> TopOnAdHelper.showInterstitialAd(
                activity,
                "YOUR_PLACEMENT_ID",
                "mine_inter_ad",
                AdActionCallback(MineAdAction)
            )

            else -> {

            }
        }
        
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
