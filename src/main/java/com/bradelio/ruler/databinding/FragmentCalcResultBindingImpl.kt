/*
 * Binds the body-fat result screen: a toolbar include whose back button finishes the host
 * activity, plus a dashboard and ten text views found by id and handed to the base class.
 * executeBindings writes no values into those views. Only the page and a full invalidation drive
 * work here: setPage sets bit 0x1 and invalidateAll sets 0x4. executeBindings clears the bits
 * under a lock, then tests 0x5 for the back listener and 0x4 for the fixed toolbar title and icon.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.bmi.CalcResultFragment
import com.bradelio.ruler.module.home.bmi.CalcResultViewModel
import com.bradelio.ruler.widget.DashboardView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 体脂结果
 */
class FragmentCalcResultBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FragmentCalcResultBinding(component, view, 0, bindings[2] as DashboardView, bindings[3] as TextView, bindings[4] as TextView, bindings[9] as TextView,
        bindings[11] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[10] as TextView, bindings[7] as TextView,
        bindings[8] as TextView) {
    /**
     * The array has twelve slots: 0 is the root FrameLayout, 1 the toolbar include, and 2 to 11
     * come from the id table below. The base class receives those ten views, with no observed
     * fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * Created on the first pass that has a page, then reused; later passes only replace its
     * fragment.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * All bits are set until init's invalidateAll replaces the value with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding = bindings[1] as ToolsLayoutBinding

    private val mboundView01: FrameLayout = bindings[0] as FrameLayout

    init {
        // Registers the include as a child, so its pending bindings count here and run through
        // executeBindingsOn.
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Reached only when this binding's own bits are clear, so any pending work can come only
        // from the include.
        return if (mboundView0.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x5 and the 0x4 mask in executeBindings, so the first pass
            // binds the listener and the toolbar.
            mDirtyFlags = 4
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered here, so a field change never marks this binding
        // dirty.
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the include observes LiveData under the same owner.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 16 selects page and 24 selects viewModel; any other id returns false.
        when (variableId) {
            16 -> {
                page = variable as CalcResultFragment?
            }
            24 -> {
                viewModel = variable as CalcResultViewModel?
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(Page: CalcResultFragment?) {
        mPage = Page
        synchronized(this) {
            // The 0x5 mask picks up 0x1. For example, setPage alone gives dirtyFlags 0x1, and 0x1
            // and 0x5 gives 0x1, so only the back listener is rebound.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: CalcResultViewModel?) {
        mViewModel = ViewModel
    }

    override fun executeBindings() {
        var pageOnClickBackUp: OnClickListenerImpl? =null
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass triggers its
            // own rebind.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = page
        if (dirtyFlags and 0x5 != 0L) {
            // With a null page the listener stays null, and the toolbar's leftClick is then
            // cleared below.
            if (page != null) {
                if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        if (dirtyFlags and 0x5 != 0L) {
            mboundView0.leftClick = pageOnClickBackUp
        }
        if (dirtyFlags and 0x4 != 0L) {
            // Written only on a full invalidation, since no bound variable feeds these values.
            mboundView0.leftIcon = R.drawable.icon_back
            mboundView0.rightShow = false
            mboundView0.title = "体脂计算"
        }
        // Run last so the include applies the values set above.
        executeBindingsOn(mboundView0)
    }

    // listener class

    class OnClickListenerImpl : View.OnClickListener{
        private var value: CalcResultFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Finishes the host activity if the fragment has one, then reports the click to the
            // analytics tracker.
            value?.let { _value ->
                _value.activity?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns null for a null fragment and otherwise returns itself, so the caller can assign
         * the result straight to leftClick.
         */
        fun setValue(value: CalcResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

    }

    companion object {
        /**
         * Sized to the 12 slots; root index 0 includes tools_layout into slot 1.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(1), intArrayOf(
                    R.layout.tools_layout))
            // These views have no binding tags, so mapBindings places them by id: the dashboard in
            // slot 2 and the text views in slots 3 to 11.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.dv_result, 2)
            sViewsWithIds!!.put(R.id.tv_weight_txt, 3)
            sViewsWithIds!!.put(R.id.tv_bmi_txt, 4)
            sViewsWithIds!!.put(R.id.tv_bone_fat_txt, 5)
            sViewsWithIds!!.put(R.id.tv_mg_txt, 6)
            sViewsWithIds!!.put(R.id.tv_fat_rxt, 7)
            sViewsWithIds!!.put(R.id.tv_fat_pxt, 8)
            sViewsWithIds!!.put(R.id.tv_bmi_hxt, 9)
            sViewsWithIds!!.put(R.id.tv_visceral_oxt, 10)
            sViewsWithIds!!.put(R.id.tv_hint, 11)
        }
    }

}
