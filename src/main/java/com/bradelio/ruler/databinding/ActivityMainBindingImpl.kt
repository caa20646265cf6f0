/*
 * Wires the generated binding to the main layout. The public constructor maps one tagged view, the
 * root, into the bindings array, and the private constructor casts it to StableFragmentTabHost.
 * init sets the full-refresh bit and asks for a rebind, and executeBindings only clears the flags,
 * since no expression reads page or viewModel.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.ruler.module.main.MainActivity
import com.bradelio.ruler.module.main.MainViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The main activity's root is the tab host itself; page and viewModel are held but bind no view.
 */
class ActivityMainBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMainBinding(bindingComponent, root, 0, bindings[0] as StableFragmentTabHost) {

    /**
     * A count of 1 with no includes or ids means bindings[0] is the root, so a root that is not a
     * StableFragmentTabHost fails the cast.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    // 0x1 page, 0x2 viewModel, 0x4 full refresh
    private var mDirtyFlags = -1L

    /**
     * Runs after mDirtyFlags' initializer above it, so invalidateAll's value replaces -1 instead
     * of being overwritten by it.
     */
    init {
        tabhost.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            16 -> setPage(variable as MainActivity?)
            24 -> setViewModel(variable as MainViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: MainActivity?) {
        mPage = Page
    }

    override fun setViewModel(ViewModel: MainViewModel?) {
        mViewModel = ViewModel
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
