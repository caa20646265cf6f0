/*
 * Binds the level screen's included toolbar to a LevelFragment. setPage and invalidateAll set bits
 * in mDirtyFlags, and executeBindings clears them all at once. It rebinds the back listener when
 * the page or everything changed, and sets the toolbar constants only on a full refresh. No
 * LiveData is observed, so the base gets 0 local fields and onFieldChange never reports a change.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.level.LevelFragment

/**
 * Binding for the level screen: the included title bar (back and title) and three id'd views.
 */
class FragmentLevelMeasureBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentLevelMeasureBinding(bindingComponent, root, 0, bindings[2] as TextView?, bindings[3] as TextView?, bindings[4] as ImageView?) {
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /** Bits: 0x1 page, 0x2 full rebind. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding = bindings[1] as ToolsLayoutBinding

    /**
     * There are five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the angle_x,
     * angle_y and bubble views located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        setContainedBinding(mboundView0)
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because the page branch tests 0x3 and so also runs on a full
            // refresh.
            mDirtyFlags = 0x2L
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
        // Only id 16 is accepted. An object that is not a LevelFragment makes the cast throw.
        if (16 != variableId) return false
        setPage(variable as LevelFragment?)
        return true
    }

    override fun setPage(page: LevelFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Always false, because with no observed fields there is nothing to mark.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // Example: after setPage(null) the mask is 0x1, so the listener's target becomes null,
        // setValue returns null, and the toolbar receives a null left click.
        if (dirtyFlags and 0x3L != 0L) {
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            mboundView0.setLeftClick(backListener.setValue(page))
        }
        if (dirtyFlags and 0x2L != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(root.resources.getString(R.string.qcm_btn_level))
        }
        // This runs after the setters above, so the toolbar binds their values in the same pass.
        executeBindingsOn(mboundView0)
    }

    /**
     * Reused across rebinds; unlike the decibel and oil listeners, it navigates back without
     * reporting the click.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LevelFragment? = null

        fun setValue(value: LevelFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.navigateBack()
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(5).apply {
            setIncludes(0, arrayOf("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
        }
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.angle_x, 2)
            put(R.id.angle_y, 3)
            put(R.id.bubble, 4)
        }
    }
}
