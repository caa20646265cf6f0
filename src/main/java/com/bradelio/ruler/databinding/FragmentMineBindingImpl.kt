/*
 * Binds the Mine page to a MineFragment through two included item_mine_layout bindings. setPage
 * and invalidateAll mark mDirtyFlags. executeBindings replaces the rows' click listeners when the
 * page changes and fills their icons and texts only on a full refresh, then runs both included
 * bindings. Both rows are invalidated, given the lifecycle owner and checked for pending work
 * together with this binding.
 */
package com.bradelio.ruler.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.mine.MineFragment

/**
 * Binds the Mine page: two included item_mine_layout rows (slots 1 and 2) under the root, each
 * opening its screen through MineFragment.
 */
class FragmentMineBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0) {

    /**
     * There are three slots: 0 is the root LinearLayout, and 1 and 2 are the included rows. No
     * views are looked up by id, hence the null table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null))

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(3).apply {
            setIncludes(0, arrayOf("item_mine_layout", "item_mine_layout"), intArrayOf(1, 2),
                    intArrayOf(R.layout.item_mine_layout, R.layout.item_mine_layout))
        }
    }

    // 0x1 page, 0x2 full refresh
    private var mDirtyFlags = -1L
    /**
     * Slots 1 and 2 follow the order given to setIncludes.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val calculateItem = bindings[1] as ItemMineLayoutBinding
    private val angleItem = bindings[2] as ItemMineLayoutBinding

    init {
        mboundView0.tag = null
        setContainedBinding(calculateItem)
        setContainedBinding(angleItem)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        calculateItem.invalidateAll()
        angleItem.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        // This short-circuits: angleItem is asked only when calculateItem has nothing pending.
        return calculateItem.hasPendingBindings() || angleItem.hasPendingBindings()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        calculateItem.setLifecycleOwner(lifecycleOwner)
        angleItem.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (16 != variableId) return false
        setPage(variable as MineFragment?)
        return true
    }

    /**
     * 0x1 is caught by the 0x3 branch, so only the listeners are rebuilt and the texts are left
     * alone.
     */
    override fun setPage(Page: MineFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * The local field count is 0, so no observable field ever reports here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        if ((dirtyFlags and 0x3L) != 0L) {
            // A fresh lambda listener is made on each pass. A null page sets a null listener,
            // which leaves both rows without click handling.
            calculateItem.root.setOnClickListener(page?.let { View.OnClickListener { _ -> it.onClickCalculate() } })
            angleItem.root.setOnClickListener(page?.let { View.OnClickListener { _ -> it.onClickAngle() } })
        }
        // Icons and texts are constants, set on a full refresh.
        if ((dirtyFlags and 0x2L) != 0L) {
            val res = root.resources
            calculateItem.setImgRes(R.drawable.ic_mine_calculate)
            calculateItem.setTitle(res.getString(R.string.mine_calculate))
            calculateItem.setDesc(res.getString(R.string.mine_calculate_desc))
            angleItem.setImgRes(R.drawable.ic_mine_angle)
            angleItem.setTitle(res.getString(R.string.mine_angle))
            angleItem.setDesc(res.getString(R.string.mine_angle_desc))
        }
        // These run after the values are set, so each row binds them in the same pass, with
        // calculateItem first.
        executeBindingsOn(calculateItem)
        executeBindingsOn(angleItem)
    }
}
