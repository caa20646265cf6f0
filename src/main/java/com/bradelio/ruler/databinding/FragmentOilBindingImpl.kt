/*
 * Keeps the oil price screen in step with an OilFragment and an OilViewModel. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears the mask, rereads only the city, price row or update date whose bits are set, and
 * rebuilds the back and city listeners when the page changes. The included toolbar at slot 8
 * shares the lifecycle owner and invalidation and is executed at the end of each pass. The three
 * LiveData sources use local fields 0 to 2, matching the count of 3.
 */
package com.bradelio.ruler.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.todayoilprice.OilFragment
import com.bradelio.ruler.module.home.todayoilprice.OilViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import util.ViewBindingHelper

/**
 * Binds today's oil prices: the province (a click opens the province dialog), the prices of the
 * shown row and the update date, each from the view model's LiveData.
 */
class FragmentOilBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentOilBinding(bindingComponent, root, 3, bindings[1] as TextView, bindings[6] as TextView,
        bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView,
        bindings[7] as TextView) {

    /**
     * There are nine slots: 0 is the root; 1 to 7 are the text views in the order the private
     * constructor casts them (tvCity at 1, the prices at 2 to 6 with tvP0 at 6, tvUpdateDate at
     * 7); 8 is the toolbar. All are found by tag, so no id table is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null))

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(9)

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(8), intArrayOf(R.layout.tools_layout))
        }
    }

    /**
     * 0x1 city, 0x2 oilPrice, 0x4 updateDate (local fields 0 to 2), 0x8 page, 0x10 viewModel,
     * 0x20 full refresh.
     */
    private var mDirtyFlags = -1L
    private val mboundView0 = bindings[8] as ToolsLayoutBinding
    private var mPageOnClickBack: OnClickListenerImpl? = null
    private var mPageShowCityDialog: OnClickListenerImpl1? = null

    init {
        setContainedBinding(mboundView0)
        (bindings[0] as View).tag = null
        // Clears the tags that mapBindings used on slots 1 to 7, which are the seven text views.
        for (i in 1..7) (bindings[i] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 alone selects every branch of executeBindings, since every mask there includes
            // it.
            mDirtyFlags = 0x20L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return mboundView0.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            16 -> setPage(variable as OilFragment?)
            // 16 routes to setPage and 24 to setViewModel; any other id returns false.
            24 -> setViewModel(variable as OilViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: OilFragment?) {
        mPage = Page
        synchronized(this) {
            // 0x8 falls only in mask 0x28, so a new page rebuilds the listeners without rereading
            // any LiveData.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: OilViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32 and 0x34, so all three LiveData sources are re-registered
            // on the new view model.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /** A change of LiveData field n marks bit 1 shl n. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Example: updateDate is local field 2, which gives 1 shl 2 = 0x4, and only the 0x34
        // branch tests that bit.
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking and clearing the mask under one lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var backClick: OnClickListenerImpl? = null
        var cityClick: OnClickListenerImpl1? = null
        // Both listeners stay null when page is null; otherwise the cached instances are pointed
        // at the current page.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            backClick = (mPageOnClickBack ?: OnClickListenerImpl().also { mPageOnClickBack = it }).setValue(page)
            cityClick = (mPageShowCityDialog ?: OnClickListenerImpl1().also { mPageShowCityDialog = it }).setValue(page)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            val city = viewModel?.city
            // This moves the field 0 observer onto the current city LiveData. A null view model
            // yields null text.
            updateLiveDataRegistration(0, city)
            TextViewBindingAdapter.setText(tvCity, city?.value)
        }
        // A null row (before the first answer) leaves every price empty.
        if ((dirtyFlags and 0x32L) != 0L) {
            val oilPrice = viewModel?.oilPrice
            updateLiveDataRegistration(1, oilPrice)
            val item = oilPrice?.value
            TextViewBindingAdapter.setText(tvP89, item?.p89)
            TextViewBindingAdapter.setText(tvP92, item?.p92)
            TextViewBindingAdapter.setText(tvP95, item?.p95)
            TextViewBindingAdapter.setText(tvP98, item?.p98)
            TextViewBindingAdapter.setText(tvP0, item?.p0)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val updateDate = viewModel?.updateDate
            updateLiveDataRegistration(2, updateDate)
            TextViewBindingAdapter.setText(tvUpdateDate, updateDate?.value)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            mboundView0.setLeftClick(backClick)
            // tvCity is not part of the toolbar, so its click goes through ViewBindingHelper,
            // which receives null when there is no page.
            ViewBindingHelper.setOnClick(tvCity, cityClick)
        }
        // The right side of the toolbar is hidden and the title is fixed, so this is done only on
        // a full refresh.
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setTitle(root.resources.getString(R.string.qcm_btn_oil))
            mboundView0.setRightShow(false)
        }
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    /**
     * Cached in mPageOnClickBack. onClick calls finish on the page and then reports the click to
     * the analytics auto-track helper. setValue returns null for a null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: OilFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: OilFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Follows the same pattern, but is cached in mPageShowCityDialog and calls showCityDialog.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: OilFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.showCityDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: OilFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
