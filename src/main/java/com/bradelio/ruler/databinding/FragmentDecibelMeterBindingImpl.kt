/*
 * Wires the decibel meter screen to a DecibelMeterFragment and a DecibelMeterViewModel through a
 * bitmask of pending changes. Setters and LiveData callbacks OR bits into mDirtyFlags under the
 * object lock and then request a rebind. executeBindings takes and clears the mask in one step and
 * updates only the views whose bits are set. The toolbar is an included ToolsLayoutBinding; it is
 * invalidated, given the lifecycle owner and executed together with this binding. The three
 * readings are observed in local fields 0 to 2, which matches the count of 3 passed to the base
 * class.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterFragment
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Binds the decibel meter: the current, max and average readings follow the view model's
 * LiveData; the toolbar goes back on the left and opens the standards page on the right.
 */
class FragmentDecibelMeterBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentDecibelMeterBinding(bindingComponent, root, 3, bindings[5] as ImageView,
        bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * mapBindings fills a six-slot array: 0 is the root, 1 to 3 are the tagged text views, 4 is
     * the included toolbar and 5 is the decibelPointer found by id. The private constructor casts
     * each slot to the type the base expects.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(4), intArrayOf(R.layout.tools_layout))
            sViewsWithIds.put(R.id.decibelPointer, 5)
        }
    }

    /**
     * 0x1 curDecibel, 0x2 maxDecibel, 0x4 averageDecibel (local fields 0 to 2), 0x8 page,
     * 0x10 viewModel, 0x20 full refresh.
     */
    private var mDirtyFlags = -1L
    private val mboundView0 = bindings[4] as ToolsLayoutBinding
    private var mPageOnClickBack: OnClickListenerImpl? = null
    private var mPageOpenStandard: OnClickListenerImpl1? = null

    /**
     * mapBindings found the views by their tags, so the tags are cleared afterwards. setRootTag
     * lets the binding be found from its root, and invalidateAll schedules the first full bind.
     */
    init {
        setContainedBinding(mboundView0)
        (bindings[0] as View).tag = null
        tvCurrent.tag = null
        tvMax.tag = null
        tvAverage.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x20 alone already makes executeBindings redo
            // every part.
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
            // An id other than 16 or 24 returns false, which tells the caller that this layout has
            // no such variable.
            16 -> setPage(variable as DecibelMeterFragment?)
            24 -> setViewModel(variable as DecibelMeterViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: DecibelMeterFragment?) {
        mPage = Page
        synchronized(this) {
            // 0x8 falls only in mask 0x28, so the next pass rebuilds both toolbar listeners and
            // leaves the readings untouched.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: DecibelMeterViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32 and 0x34, so a new view model re-registers and
            // rereads all three readings but does not touch the listeners.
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
        // Only a change reported with field id 0 counts. Example: averageDecibel is local field 2,
        // so its change ORs 1 shl 2 = 0x4, and only tvAverage is rebound.
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var backClick: OnClickListenerImpl? = null
        var standardClick: OnClickListenerImpl1? = null
        // The listeners are cached and pointed at the current page. With a null page both stay
        // null, and the toolbar gets no click handlers.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            backClick = (mPageOnClickBack ?: OnClickListenerImpl().also { mPageOnClickBack = it }).setValue(page)
            standardClick = (mPageOpenStandard ?: OnClickListenerImpl1().also { mPageOpenStandard = it }).setValue(page)
        }
        // Each reading is rebound when its LiveData, the view model or everything changed.
        if ((dirtyFlags and 0x31L) != 0L) {
            val cur = viewModel?.curDecibel
            // This moves the field 0 observer onto the current view model's LiveData. safeUnbox
            // falls back to zero when the view model or its value is null.
            updateLiveDataRegistration(0, cur)
            TextViewBindingAdapter.setText(tvCurrent, ViewDataBinding.safeUnbox(cur?.value).toString())
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val max = viewModel?.maxDecibel
            updateLiveDataRegistration(1, max)
            TextViewBindingAdapter.setText(tvMax, ViewDataBinding.safeUnbox(max?.value).toString())
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val average = viewModel?.averageDecibel
            updateLiveDataRegistration(2, average)
            TextViewBindingAdapter.setText(tvAverage, ViewDataBinding.safeUnbox(average?.value).toString())
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            mboundView0.setLeftClick(backClick)
            mboundView0.setRightClick(standardClick)
        }
        // The toolbar icon, title and right-hand text are constants, so they are set only on a
        // full refresh.
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setTitle(root.resources.getString(R.string.qcm_btn_decibel))
            mboundView0.setRightText(root.resources.getString(R.string.decibel_standard))
            mboundView0.setRightShow(true)
        }
        // This runs last so the toolbar applies the values it was just handed in this pass.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    /**
     * Cached in mPageOnClickBack. setValue returns null for a null page, so no listener is
     * installed without a target. onClick calls finish on the page and then reports the click to
     * the analytics auto-track helper.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: DecibelMeterFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DecibelMeterFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Follows the same pattern, but is cached in mPageOpenStandard and calls openStandard before
     * the click is reported.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: DecibelMeterFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.openStandard()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DecibelMeterFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
