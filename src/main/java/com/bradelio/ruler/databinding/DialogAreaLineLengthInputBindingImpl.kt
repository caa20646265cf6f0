/*
 * Finds the two views by id through sViewsWithIds and keeps a single dirty bit. invalidateAll sets
 * the bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.ruler.R

/**
 * Binding for the side length input dialog: slot 0 the root, 1 the input and 2 the confirm button (found by id).
 * It has no variables.
 */
class DialogAreaLineLengthInputBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogAreaLineLengthInputBinding(bindingComponent, root, 0, bindings[1] as EditText, bindings[2] as TextView) {
    /**
     * Declared before init, so invalidateAll's bit replaces the -1 start rather than being
     * overwritten by it.
     */
    private var mDirtyFlags = -1L

    /**
     * Three slots: 0 is the root, found by its tag, and 1 and 2 are filled from the ids in
     * sViewsWithIds. A view missing from the layout leaves a null slot that the casts in the
     * private constructor reject.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_length, 1)
            put(R.id.tv_confirm, 2)
        }
    }
}
