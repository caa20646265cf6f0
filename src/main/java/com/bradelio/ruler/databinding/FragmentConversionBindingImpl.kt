/*
 * Concrete conversion screen binding. The secondary constructor maps five slots, the primary one
 * casts the id views into base fields, and init adopts the included toolbar and forces a first
 * bind. setPage, setViewModel and changes of the result LiveData set dirty bits and request a
 * rebind. executeBindings clears those bits and updates the toolbar's back action and the result
 * text, and on a full rebind only, the toolbar's fixed icon, hidden right side and title.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.conversion.ConversionFragment
import com.bradelio.ruler.module.home.conversion.ConversionViewModel

/**
 * 单位换算: the toolbar and the view model's result text.
 */
class FragmentConversionBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FragmentConversionBinding(component, view, 1, bindings[3] as EditText, bindings[4] as RadioGroup) {
    /**
     * Root at 0, the included tools_layout at 1, the result text at 2 and the id-mapped views at 3
     * and 4.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    /**
     * 0x1 result, 0x2 page, 0x4 view model, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * mboundView0 is the included toolbar binding at slot 1; mboundView01 is the root at slot 0.
     */
    private val mboundView0: ToolsLayoutBinding = bindings[1] as ToolsLayoutBinding
    private val mboundView01: LinearLayout = bindings[0] as LinearLayout
    private val mboundView2: TextView = bindings[2] as TextView

    init {
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        mboundView2.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending when this flag is set or the toolbar binding has its own pending work.
        return mboundView0.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        // The toolbar is invalidated too, so it rebinds from the values this binding hands it.
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0, the result LiveData, is observed, and fieldId 0 means its whole value
        // changed; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setPage(variable as ConversionFragment?)
            24 -> setViewModel(variable as ConversionViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: ConversionFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ConversionViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        if (dirtyFlags and 0xa != 0L) {
            // Mask 0xa is page or full rebind. A null page clears the back action; otherwise the
            // click calls finish on the page captured now.
            mboundView0.setLeftClick(if (page == null) null else View.OnClickListener { page.finish() })
        }
        // Mask 0xd is result, view model or full rebind, so a page change alone (0x2) skips this.
        // A null view model or value passes null to setText.
        if (dirtyFlags and 0xd != 0L) {
            val result: MutableLiveData<String>? = mViewModel?.result
            updateLiveDataRegistration(0, result)
            TextViewBindingAdapter.setText(mboundView2, result?.value)
        }
        // The toolbar's icon, hidden right side and title never change, so they are set only on a
        // full rebind.
        if (dirtyFlags and 0x8 != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightShow(false)
            mboundView0.setTitle("单位换算")
        }
        // The toolbar binds last, after receiving this pass's values.
        executeBindingsOn(mboundView0)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Index 0 places tools_layout under the root, in slot 1.
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(1), intArrayOf(R.layout.tools_layout))
            sViewsWithIds.put(R.id.et_value, 3)
            sViewsWithIds.put(R.id.rg_unit, 4)
        }
    }
}
