/*
 * Concrete angle screen binding. The secondary constructor maps the root into slot 0 and
 * preview_view into slot 1, the primary passes slot 1 to the base class, and init tags the root
 * and forces a first bind. Page and view model are stored but read by no expression, so
 * executeBindings only clears the dirty flag.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.ruler.angle.AngleFragment
import com.bradelio.ruler.module.home.ruler.angle.AngleViewModel

/**
 * Binds the angle screen: no expressions, so page and view model are only held.
 */
class FragmentAngleBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentAngleBinding(bindingComponent, root, 0, bindings[1] as PreviewView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.preview_view, 1) }
    }

    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 16 goes to setPage and 24 to setViewModel; any other id returns false. A value of the
     * wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setPage(variable as AngleFragment?)
            24 -> setViewModel(variable as AngleViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Stores the page without marking a dirty bit or requesting a rebind.
     */
    override fun setPage(Page: AngleFragment?) {
        mPage = Page
    }

    override fun setViewModel(ViewModel: AngleViewModel?) {
        mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Only clears the flag that invalidateAll set; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
