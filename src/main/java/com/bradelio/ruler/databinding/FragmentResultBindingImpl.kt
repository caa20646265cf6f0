/*
 * Binds the distance result screen. Its only variable is the page, which supplies the back action
 * of the included title bar; the title text, back icon and hidden right item are set once per full
 * rebind. setPage and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and then runs the title bar binding. Nothing here
 * writes to the three result texts; they are only exposed as fields.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.distance.result.ResultFragment

/**
 * Binding for the distance result: slot 0 the root, 1 the included title bar, 2 to 4 the angle,
 * distance and height texts (found by id).
 */
class FragmentResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentResultBinding(
    bindingComponent, root, 0, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView
) {
    // Bits: 0x1 page, 0x2 full rebind.
    private var mDirtyFlags = -1L
    private val mboundView0 = bindings[1] as ToolsLayoutBinding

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
        synchronized(this) { mDirtyFlags = 0x2L }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return mboundView0.hasPendingBindings()
    }

    /**
     * Nothing here is observed (local field count 0), so no field change ever needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 16 is the id setPage reports through notifyPropertyChanged.
        if (variableId != 16) return false
        setPage(variable as ResultFragment?)
        return true
    }

    override fun setPage(page: ResultFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        // Mask 0x3 covers a page change and a full rebind. A null page gives the back arrow a null
        // listener.
        if (dirtyFlags and 0x3L != 0L) {
            mboundView0.setLeftClick(page?.let { View.OnClickListener { _ -> it.finish() } })
        }
        if (dirtyFlags and 0x2L != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightShow(false)
            // The title is read from string resources on each full rebind.
            mboundView0.setTitle(root.resources.getString(R.string.title_distance_result))
        }
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(5).apply {
            setIncludes(0, arrayOf("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
        }
        private val sViewsWithIds = SparseIntArray().apply {
            // These slots must match the constructor casts: 2 angle, 3 distance, 4 height.
            put(R.id.tv_angle, 2)
            put(R.id.tv_distance, 3)
            put(R.id.tv_height, 4)
        }
    }
}
