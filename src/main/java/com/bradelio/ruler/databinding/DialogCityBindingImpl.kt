/*
 * Maps the root and three views found by id into four slots, casts them into the base's fields,
 * and tracks a single dirty bit. invalidateAll sets the bit and executeBindings clears it, since
 * no expression binds a value.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.ruler.R
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout

/**
 * The province dialog has no variables: the wheel and the two buttons are reached by id and wired
 * by CityDialogSetup.
 */
class DialogCityBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogCityBinding(bindingComponent, root, 0, bindings[1] as OptionWheelLayout, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * A count of 4: slot 0 is the root, and slots 1 to 3 come from sViewsWithIds. A view missing
     * from the layout leaves a null that the casts reject.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        // The companion's init runs when the class is first loaded, so the ids are in place before
        // any constructor calls mapBindings.
        init {
            sViewsWithIds.put(R.id.addressWheel, 1)
            sViewsWithIds.put(R.id.buLeft, 2)
            sViewsWithIds.put(R.id.buRight, 3)
        }
    }

    // 0x1 full refresh
    private var mDirtyFlags = -1L

    /**
     * Runs after the dirty-flag initializer above it, so invalidateAll's bit replaces the -1
     * start. Clearing bindings[0]'s tag removes the layout tag that mapBindings read.
     */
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
