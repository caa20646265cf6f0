/*
 * Binds the decibel-standard screen, where the only variable-driven value is the back click of the
 * included tools bar. That click is wired to the StandardFragment page. The title, back icon and
 * hidden right side are fixed values applied only on a full refresh. setPage sets bit 0x1 and
 * invalidateAll sets 0x4. executeBindings reads and clears those bits, then runs the tools bar's
 * own pass. No observable fields are registered, so onFieldChange always returns false.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.decibelmeter.StandardFragment
import com.bradelio.ruler.module.home.decibelmeter.StandardViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FragmentStandardBindingImpl : FragmentStandardBinding {

    companion object {

        /**
         * There are two binding slots: the root FrameLayout at 0 and the tools_layout binding at
         * 1. No id-only views are needed, so sViewsWithIds is null.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(2)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0, arrayOf<String>("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
        }
    }

    private var mboundView01: FrameLayout
    private var mboundView0: ToolsLayoutBinding
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 0x1 is the page and bit 0x4 is a full refresh. The value -1 holds only until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)) {
    }
    private constructor(bindingComponent: DataBindingComponent?,
                 root: View,
                 bindings: Array<Any?>) : super(bindingComponent, root, 0
            ) {
        mboundView0 = bindings[1] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x4 selects both update blocks, since it is inside masks 0x5 and 0x4.
                mDirtyFlags = 0x4L
        }
        mboundView0.invalidateAll()

        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (16 == variableId) {
            setPage(variable as StandardFragment?)
        }
        else if (24 == variableId) {
            setViewModel(variable as StandardViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setPage(Page: StandardFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x1 hits only the 0x5 block. A new page rewires the back click but leaves the
            // title and icons untouched.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: StandardViewModel?) {
        this.mViewModel = ViewModel
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentMPage = mPage
        var currentMPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        // With a null page, the listener local stays null and the back click is cleared. Otherwise
        // the cached listener is pointed at the page.
        if ((dirtyFlags and 0x5L) != 0L && currentMPage != null) {
            var pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (pageOnClickBackUp == null) {
                pageOnClickBackUp = OnClickListenerImpl()
                mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUp
            }
            currentMPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUp.setValue(currentMPage)
        }

        if ((dirtyFlags and 0x5L) != 0L) {
                mboundView0.setLeftClick(currentMPageOnClickBackUpAndroidViewViewOnClickListener)
        }
        // These are fixed tools bar values, set only on a full refresh.
        if ((dirtyFlags and 0x4L) != 0L) {
                        mboundView0.setLeftIcon(R.drawable.icon_back)
                        mboundView0.setRightShow(false)
                mboundView0.setTitle(getRoot().getResources().getString(R.string.decibel_standard))
        }
        // Runs the tools bar's own pass so the setters above take effect.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: StandardFragment? = null
        @SensorsDataInstrumented
                override fun onClick(arg0: android.view.View) {
            // Needs a bound page. If the fragment has no activity, nothing is finished.
            value!!.activity?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
        /**
         * Returns null for a null page, so the tools bar gets no left click listener.
         */
        fun setValue(value: StandardFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value ==  null) null else this
        }
    }
}
