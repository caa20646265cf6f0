/*
 * Binds the tutorial screen. The page supplies the title bar's back action and the start button's
 * click, which calls the page's onClickStart. The back icon, hidden right item and title text are
 * set once per full rebind. Setting the page or invalidating marks bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, updates the
 * changed parts and then runs the title bar binding.
 */
package com.bradelio.ruler.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.distance.tutorial.TuTorialFragment
import util.ViewBindingHelper

/**
 * Binding for the distance tutorial: slot 0 the root, 1 the start button, 2 the included title bar.
 */
class FragmentTurorialBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentTurorialBinding(bindingComponent, root, 0) {
    // Bits: 0x1 page, 0x2 full rebind.
    private var mDirtyFlags = -1L
    private val mboundView0 = bindings[2] as ToolsLayoutBinding
    private val mboundView1 = bindings[1] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null)
    )

    init {
        setContainedBinding(mboundView0)
        (bindings[0] as View).tag = null
        mboundView1.tag = null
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 16 matches the id setPage reports. A false return tells the caller this layout has no
        // such variable.
        if (variableId != 16) return false
        setPage(variable as TuTorialFragment?)
        return true
    }

    override fun setPage(page: TuTorialFragment?) {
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
        // A page change (0x1) or a full rebind (0x2) rebuilds both listeners. With a null page
        // both are cleared, so taps do nothing.
        if (dirtyFlags and 0x3L != 0L) {
            mboundView0.setLeftClick(page?.let { View.OnClickListener { _ -> it.finish() } })
            ViewBindingHelper.setOnClick(mboundView1, page?.let { View.OnClickListener { _ -> it.onClickStart() } })
        }
        if (dirtyFlags and 0x2L != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightShow(false)
            mboundView0.setTitle(root.resources.getString(R.string.title_distance_tutorial))
        }
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(3).apply {
            // The include sits in root slot 0 and fills slot 2, which is where mboundView0 is read
            // from.
            setIncludes(0, arrayOf("tools_layout"), intArrayOf(2), intArrayOf(R.layout.tools_layout))
        }
    }
}
