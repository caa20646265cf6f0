// Stand-in for the maker's base library (com.welsalia.base): a TabHost that shows one fragment per tab.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    var mContext: Context = context
    var mFragmentManager: FragmentManager? = null
    var mTabs: MutableList<TabInfo>? = ArrayList()
    var mAttached = false
    var mInitialized = false
    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var listener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    /** Robolectric's TabHost leaves the indicator in the host itself: it is moved into the tab bar. */
    override fun addTab(tabSpec: TabSpec) {
        val before = childCount
        super.addTab(tabSpec)
        if (childCount > before) {
            val indicator = getChildAt(childCount - 1)
            removeView(indicator)
            indicator.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            tabWidget.addView(indicator)
        }
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        switchTo(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) switchTo(tabId)
        listener?.onTabChanged(tabId)
    }

    private fun switchTo(tabId: String?) {
        val manager = mFragmentManager ?: return
        val tab = mTabs?.firstOrNull { it.tag == tabId } ?: return
        if (tab === lastTab) return
        val transaction = manager.beginTransaction()
        lastTab?.fragment?.let { transaction.detach(it) }
        val fragment = tab.fragment ?: manager.findFragmentByTag(tab.tag)
        if (fragment == null) {
            tab.fragment = manager.fragmentFactory.instantiate(mContext.classLoader, tab.clss.name)
            transaction.add(containerId, tab.fragment!!, tab.tag)
        } else {
            tab.fragment = fragment
            transaction.attach(fragment)
        }
        lastTab = tab
        transaction.commitNowAllowingStateLoss()
    }
}
