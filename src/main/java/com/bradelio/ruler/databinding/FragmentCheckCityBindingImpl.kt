/*
 * Binds the city-check fragment layout, which is a root FrameLayout holding an included
 * tools_layout header and a RecyclerView with id cityList. The constructor maps the inflated views
 * into a three-slot array, attaches the header as a contained binding and calls invalidateAll,
 * which marks a full rebind. Setting the page flags a rebind. executeBindings then gives the
 * header a back listener that finishes the page's host activity, and on a full rebind it also
 * fills the header's icon and title and hides its right side. The view model is stored but no
 * binding reads it.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.todayoilprice.CheckCityFragment
import com.bradelio.ruler.module.home.todayoilprice.CheckCityViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FragmentCheckCityBindingImpl : FragmentCheckCityBinding {

    /**
     * Cached back listener. It is created on the first bind that has a page, then reused with only
     * its target fragment replaced.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Binding of the included tools_layout header, taken from slot 1. Every use asserts that it is
     * non-null.
     */
    @Nullable
    private val mboundView0: ToolsLayoutBinding?

    private val mboundView01: FrameLayout

    /**
     * Pending-change bits: 0x1 means the page changed and 0x4 means a full rebind. It starts at -1
     * with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * Slot 0 is the root FrameLayout, slot 1 the included header and slot 2 the cityList
     * RecyclerView handed to the base class. The 0 means no observable fields are tracked.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[2] as RecyclerView?
    ) {
        mboundView0 = bindings[1] as ToolsLayoutBinding?
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.setTag(null)
        setRootTag(root)
        // Schedules the first bind, in which the 0x4 bit fills the header.
        invalidateAll()
    }

    /**
     * Marks a full rebind here and in the included header, then schedules executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any own bit is set or if the header still has work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes variable id 16 to setPage and id 24 to setViewModel. Any other id is left unset, and
     * the false return tells the caller so. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setPage(variable as CheckCityFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as CheckCityViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x1 so the next executeBindings rebuilds the back listener, then notifies property
     * 16 and schedules the bind.
     */
    override fun setPage(page: CheckCityFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Stores the view model only: no bit is set and no rebind is scheduled.
     */
    override fun setViewModel(viewModel: CheckCityViewModel?) {
        this.mViewModel = viewModel
    }

    /**
     * Passes the same owner on to the included header.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Reads and clears the bits under the lock, so a change made during the pass sets bits for the
     * next pass. Mask 0x5 matches a page change or a full rebind. For example, if setPage runs
     * before the first bind, the flags are 0x5, so the header gets both the listener and its
     * static content.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val pageOnClickBackUp: OnClickListenerImpl?
        if (dirtyFlags and 0x5L != 0L && page != null) {
            var pageOnClickBackUpAndroidViewViewOnClickListener = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (pageOnClickBackUpAndroidViewViewOnClickListener == null) {
                pageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener
            }
            pageOnClickBackUp =
                pageOnClickBackUpAndroidViewViewOnClickListener.setValue(page)
        } else {
            // With no page, the header's leftClick is set to null.
            pageOnClickBackUp = null
        }
        if (dirtyFlags and 0x5L != 0L) {
            mboundView0!!.leftClick = pageOnClickBackUp
        }
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0!!.leftIcon = R.drawable.icon_back
            mboundView0.rightShow = false
            mboundView0.title = root.getResources().getString(R.string.qcm_btn_oil)
        }
        // Runs the header's pending bindings now, so its new values show in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            // Layout 0, the root, includes tools_layout, whose binding goes to slot 1.
            sIncludes = ViewDataBinding.IncludedLayouts(3)
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "tools_layout"
                ),
                intArrayOf(
                    1
                ),
                intArrayOf(
                    R.layout.tools_layout
                )
            )
            // cityList has an id but no binding expression, and its view lands in slot 2.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.cityList, 2)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: CheckCityFragment? = null
        /**
         * Returns null for a null fragment, so the caller attaches no listener at all.
         */
        fun setValue(value: CheckCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Finishes the host activity only while the fragment is attached. The !! throws if no
            // fragment was ever set. The click is then reported to the Sensors Data auto-track
            // helper.
            value!!.activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
