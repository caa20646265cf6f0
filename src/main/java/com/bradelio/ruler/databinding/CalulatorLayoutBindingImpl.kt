/*
 * Hands one listener to all nineteen keys. setOnclickAll stores it, sets the listener bit and
 * requests a rebind, and executeBindings then applies it to every key when either that bit or the
 * full-rebind bit is set.
 */
package com.bradelio.ruler.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binds the number pad: each of its keys (binding_1 to binding_19) takes the onclickAll listener.
 */
class CalulatorLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CalulatorLayoutBinding(bindingComponent, root, 0) {
    /**
     * Bits: 0x1 onclickAll, 0x2 a full rebind.
     */
    private var mDirtyFlags = -1L
    /**
     * Slots 1 to 19 of the 20 mapped views. The list is declared before init, so the loop there
     * sees it filled.
     */
    private val keys = (1..19).map { bindings[it] as View }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null))

    init {
        (bindings[0] as View).tag = null
        for (key in keys) key.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 14 is accepted; a value that is not a View.OnClickListener throws
        // ClassCastException.
        if (14 != variableId) return false
        setOnclickAll(variable as View.OnClickListener?)
        return true
    }

    override fun setOnclickAll(OnclickAll: View.OnClickListener?) {
        this.mOnclickAll = OnclickAll
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a set made while the views
            // update marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null listener removes each key's click listener.
            for (key in keys) key.setOnClickListener(mOnclickAll)
        }
    }
}
