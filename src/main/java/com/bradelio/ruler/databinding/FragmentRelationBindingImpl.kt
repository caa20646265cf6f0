/*
 * Connects the relation calculator screen to its page and view model. Fourteen buttons share one
 * click listener that forwards to the page, and the title bar's back arrow finishes the page. Two
 * LiveData flags from the view model show or hide the hint and the result line. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.relation.RelationFragment
import com.bradelio.ruler.module.home.relation.RelationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import util.ViewBindingHelper

/**
 * 关系计算: every button calls the page's onClick; showHint and showResult drive the hint and the
 * result line.
 */
class FragmentRelationBindingImpl private constructor(
    component: DataBindingComponent?, view: View, private val bindings: Array<Any?>
) : FragmentRelationBinding(component, view, 2, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView,
        bindings[6] as TextView, bindings[7] as TextView, bindings[8] as TextView, bindings[9] as TextView, bindings[10] as TextView,
        bindings[11] as TextView, bindings[12] as TextView, bindings[13] as TextView, bindings[14] as TextView, bindings[15] as TextView,
        bindings[16] as TextView, bindings[17] as TextView, bindings[18] as TextView) {
    /**
     * Root at 0, the included tools_layout at 1, the hint at 2 and the id-mapped views at 3 to 18.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds))

    /**
     * Created on the first bind that has a non-null page and then reused; each later rebind only
     * swaps the page it forwards to.
     */
    private var mPageOnClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * 0x1 showHint, 0x2 showResult, 0x4 page, 0x8 view model, 0x10 full rebind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slot numbers must match sIncludes and sViewsWithIds: the include was registered at slot 1
     * and the root at slot 0.
     */
    private val mboundView0: ToolsLayoutBinding = bindings[1] as ToolsLayoutBinding
    private val mboundView01: LinearLayout = bindings[0] as LinearLayout
    private val mboundView2: TextView = bindings[2] as TextView

    init {
        // Makes rebind requests from the title bar go through this binding.
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        mboundView2.tag = null
        // Tags this binding on the root so it can be found from the view, then queues the first
        // full bind.
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mboundView0.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone reaches every block in executeBindings, because
            // each mask there contains it.
            mDirtyFlags = 0x10
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-value changes (field id 0) of local fields 0 and 1 count. The bit set is 1
        // shl localFieldId, so a showHint change (0) marks 0x1 and a showResult change (1) marks
        // 0x2, and only the matching block runs on the next pass.
        if (fieldId != 0 || localFieldId > 1) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 16 and 24 are the ids the setters report through notifyPropertyChanged. Any other id
            // returns false, so the caller knows this layout has no such variable.
            16 -> setPage(variable as RelationFragment?)
            24 -> setViewModel(variable as RelationViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: RelationFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: RelationViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        // Bit 0x8 reaches both LiveData blocks (masks 0x19 and 0x1a) but not the click wiring.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Because the flags are taken and cleared inside the lock, a change that arrives
            // mid-pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        if (dirtyFlags and 0x14 != 0L) {
            var pageOnClick: OnClickListenerImpl? = null
            // With a null page, pageOnClick stays null and every button gets a null listener, so
            // taps reach no page.
            if (page != null) {
                if (mPageOnClickAndroidViewViewOnClickListener == null) {
                    mPageOnClickAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                pageOnClick = mPageOnClickAndroidViewViewOnClickListener!!.setValue(page)
            }
            mboundView0.setLeftClick(if (page == null) null else View.OnClickListener { page.finish() })
            // Buttons are ids 3 to 16.
            for (i in 3..16) {
                (bindings[i] as View).setOnClickListener(pageOnClick)
            }
        }
        if (dirtyFlags and 0x19 != 0L) {
            val showHint: MutableLiveData<Boolean>? = viewModel?.showHint
            // Moves observation of local field 0 to the current showHint and drops any earlier
            // LiveData. A null view model leaves nothing observed and passes null to the helper.
            updateLiveDataRegistration(0, showHint)
            ViewBindingHelper.setVisible(mboundView2, showHint?.value)
        }
        if (dirtyFlags and 0x1a != 0L) {
            val showResult: MutableLiveData<Boolean>? = viewModel?.showResult
            updateLiveDataRegistration(1, showResult)
            ViewBindingHelper.setVisible(tvResult, showResult?.value)
        }
        // The icon, the hidden right item and the title are constants, so they are set only on a
        // full rebind.
        if (dirtyFlags and 0x10 != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightShow(false)
            mboundView0.setTitle("亲戚计算")
        }
        // Runs the title bar's pending bindings after its inputs were set above.
        executeBindingsOn(mboundView0)
    }

    /**
     * One shared instance serves all fourteen buttons and holds only the current page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: RelationFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value?.onClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: RelationFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the caller clear the button listeners with the
            // same expression.
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(19)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Root slot 0 holds one include tagged tools_layout. It is placed at slot 1 and
            // inflated from R.layout.tools_layout.
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
            val ids = intArrayOf(R.id.btn_husband, R.id.btn_wife, R.id.btn_dad, R.id.btn_mom, R.id.btn_bro_b, R.id.btn_bro_s,
                    R.id.btn_sis_b, R.id.btn_sis_s, R.id.btn_son, R.id.btn_daughter, R.id.btn_query, R.id.btn_result,
                    R.id.btn_clear, R.id.btn_delete, R.id.tv_input, R.id.tv_result)
            for (i in ids.indices) {
                // The slot is the list index plus 3, so btn_husband lands at 3 and tv_result
                // (index 15) at 18, matching the casts in the constructor.
                sViewsWithIds.put(ids[i], i + 3)
            }
        }
    }
}
