/*
 * Puts one shared click listener on the fifteen science keys through the data binding cycle. The
 * public constructor maps the layout's 16 tagged views into an array; the private one passes slots
 * 2 to 5 to the base class as buttons and keeps slots 1 to 15 as the key list. Setting the
 * listener raises a dirty bit and requests a rebind, and executeBindings takes and clears the
 * flags under the lock, then applies the listener to every key.
 */
package com.bradelio.ruler.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binds the science keys (binding_1 to binding_15) to the onclickScienceAll listener. Keys 2 to 5
 * (degree, sin, cos, tan) are also the base class fields whose labels the fragment changes.
 */
class ScienceLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ScienceLayoutBinding(
    bindingComponent, root, 0, bindings[2] as Button, bindings[3] as Button, bindings[4] as Button,
    bindings[5] as Button
) {
    /**
     * Bits: 0x1 onclickScienceAll, 0x2 a full rebind.
     */
    private var mDirtyFlags = -1L
    private val keys = (1..15).map { bindings[it] as View }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null))

    init {
        (bindings[0] as View).tag = null
        for (key in keys) key.tag = null
        setRootTag(root)
        // Sets the full-rebind bit, so the first pass applies the listener to every key, null
        // until setOnclickScienceAll runs.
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
        // Only variable id 15 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (15 != variableId) return false
        setOnclickScienceAll(variable as View.OnClickListener?)
        return true
    }

    override fun setOnclickScienceAll(OnclickScienceAll: View.OnClickListener?) {
        this.mOnclickScienceAll = OnclickScienceAll
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0x3 covers both bits, so a new listener or invalidateAll each reapplies it; if another
        // pass already cleared the flags, nothing is done.
        if ((dirtyFlags and 0x3L) != 0L) {
            for (key in keys) key.setOnClickListener(mOnclickScienceAll)
        }
    }
}
