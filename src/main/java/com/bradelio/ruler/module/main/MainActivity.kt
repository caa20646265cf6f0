/*
 * Hosts the main screen: setupViews binds the activity and its Koin-provided view model to the
 * layout, may show a launch interstitial, then builds the bottom tabs. FeatureSwitch picks the ad:
 * an image-based interactive interstitial when its switch and image URL are set, otherwise the
 * interval interstitial, with any exception logged rather than thrown. Tabs come from a
 * MainTabConfig whose arrays are read by index to create each tab's indicator and fragment entry
 * on the StableFragmentTabHost. The default tab is then selected, MainTabChangeListener is
 * attached, and the config is kept in tabConfig.
 */
package com.bradelio.ruler.module.main

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.InteractiveAdImageTarget
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.FeatureSwitch
import com.welsalia.topon.module.interstitial.AhzyInterstitialUtil
import com.bumptech.glide.Glide
import com.bradelio.ruler.databinding.ActivityMainBinding
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 应用主界面 Activity，负责初始化主 UI（底部 Tab 导航、各页面 Fragment 等）
 */
class MainActivity : AhzyMainActivity() {
    /**
     * 初始化页面：数据绑定、插屏广告与底部 Tab
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        (binding as ActivityMainBinding).lifecycleOwner = this
        (binding as ActivityMainBinding).viewModel = viewModel
        (binding as ActivityMainBinding).page = this

        // The pending intent is built only to be logged under the android15 tag; nothing else here
        // uses it.
        val pi = PendingIntent.getActivity(
            this,
            5,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        AppLogger.tag("android15")
        AppLogger.info(pi.toString())

        //        是否展开应用-插屏广告开关
        if (FeatureSwitch.isEnabled("launch_inter_ad")) {
            // Failures here are logged and swallowed, so the tab setup below still runs.
            try {
                if (FeatureSwitch.isEnabled("interactive_ad_interstitial")) {
                    // The image config is read twice; when it is null or empty, the interval
                    // interstitial is used instead of loading an image.
                    if (!FeatureSwitch.getConfig("interactive_ad_interstitial_image").isNullOrEmpty()) {
                        val bitmapUrl = FeatureSwitch.getConfig("interactive_ad_interstitial_image")
                        // Glide decodes the URL to a bitmap and hands it to
                        // InteractiveAdImageTarget along with the same URL.
                        Glide.with(this@MainActivity)
                            .asBitmap()
                            .load(bitmapUrl)
                            .into(InteractiveAdImageTarget(this@MainActivity, bitmapUrl))
                    } else {
                        AhzyInterstitialUtil.interInternetInterval(this@MainActivity, "YOUR_PLACEMENT_ID")
                    }
                } else {
                    AhzyInterstitialUtil.interInternetInterval(this@MainActivity, "YOUR_PLACEMENT_ID")
                }
            } catch (e: Exception) {
                AppLogger.error("initInteractiveAdInterstitial error: " + e.message)
            }
        }


        // Tabs are built only while tabConfig is null; it is assigned at the end of this block, so
        // a second setupViews on the same instance adds no duplicate tabs.
        tabConfig ?: run {
            val config = MainTabConfig(
                (binding as ActivityMainBinding).tabhost,
                supportFragmentManager,
                this@MainActivity
            )
            val tabHost = config.mTabHost
            // setup must run before any tab is added.
            tabHost.setup(tabHost.context, config.fragmentManager, config.contentContainerId)
            val tabFragments = config.tabFragments
            val tabIconNormalRes: Array<Int>? = config.tabIconNormalRes
            // 逐个创建标签页并绑定对应的 Fragment
            for (index in tabFragments.indices) {
                val tabTitleRes: Array<Int>? = config.tabTitleRes
                // The indicator depends on which arrays exist, and later checks override earlier
                // ones: title only, icon only, or both. MainTabConfig sets all of them, so index 0
                // gets text_bottom_item_1 with ic_icon1. Each array must have an entry for every
                // fragment index.
                var indicator: View? = if (tabTitleRes != null) {
                    config.createTabView(tabTitleRes[index], null)
                } else {
                    null
                }
                if (tabIconNormalRes != null) {
                    indicator = config.createTabView(null, tabIconNormalRes[index])
                }
                if (tabTitleRes != null && tabIconNormalRes != null) {
                    indicator = config.createTabView(tabTitleRes[index], tabIconNormalRes[index])
                }
                // Tab tags are the index as a string, "0" and "1", which MainTabChangeListener
                // matches on.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
                val clss = tabFragments[index]
                tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
                val tag = tabSpec.tag
                val info = StableFragmentTabHost.TabInfo(tag, clss)
                // When the host is already attached, a fragment the FragmentManager holds under
                // this tag is reused as info.fragment. If that fragment is still attached, its
                // arguments are cleared and it is detached in a committed transaction.
                if (tabHost.mAttached) {
                    // 已挂载时先分离同 tag 的已有 Fragment
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    info.fragment = fragment
                    if (fragment != null) {
                        if (!fragment.isDetached) {
                            val transaction = tabHost.mFragmentManager!!.beginTransaction()
                            info.fragment!!.arguments = null
                            transaction.detach(info.fragment!!)
                            transaction.commit()
                        }
                    }
                }
                // The TabInfo goes into mTabs before addTab, pairing this tag with its fragment
                // class.
                tabHost.mTabs!!.add(info)
                tabHost.addTab(tabSpec)
            }
            // 不显示分隔线
            tabHost.tabWidget.showDividers = 0
            tabHost.setOnTabChangedListener(config.innerTabChangeListener)
            val defaultIndex = config.defaultIndex
            tabHost.currentTab = defaultIndex
            val tabIconSelectedRes: Array<Int>? = config.tabIconSelectedRes
            // Styles the default tab as selected. When selected icons exist, changeTabIcon swaps
            // the icon; the tint changes only when there are none but normal icons exist.
            // MainTabConfig supplies selected icons, so changeTabIcon runs.
            if (tabIconSelectedRes == null || tabIconSelectedRes.isEmpty()) {
                if (!(tabIconNormalRes == null || tabIconNormalRes.isEmpty())) {
                    config.changeTabTint(defaultIndex, true)
                }
            } else {
                config.changeTabIcon(defaultIndex, true)
            }
            // The host is marked initialized and MainTabChangeListener is attached only after the
            // default tab has been selected.
            tabHost.mInitialized = true
            config.onTabChangeListener = MainTabChangeListener(this@MainActivity)
            tabConfig = config
        }
    }

    /**
     * ViewModel 实例，使用 by viewModel() 惰性初始化，首次访问时才真正创建
     * 生命周期跟随 Activity，由 ViewModelStore 管理缓存与清理
     */
    override val viewModel: MainViewModel by viewModel()

    /**
     * 初始化事件监听器，当前为空实现
     */
    override fun initListeners() = Unit

    /**
     * 当前为空实现
     */
    override fun onPostCreateHook() {}

    /**
     * 配置常量对象
     */
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    // 标签页配置对象
    var tabConfig: MainTabConfig? = null
}
