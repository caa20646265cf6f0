/*
 * Binds a layout with nothing to bind: zero local fields, so each hook reports no pending work, no
 * variable taken and no observed change.
 */
package com.bradelio.ruler.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Binds dialog_deviation_tips: a plain layout with no variables or expressions.
 */
class DialogDeviationTipsBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogDeviationTipsBinding(bindingComponent, root, 0) {
    init {
        // The root's plain tag is cleared before setRootTag links this binding to it.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}
