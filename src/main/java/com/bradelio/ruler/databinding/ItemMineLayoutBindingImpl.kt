/*
 * Binds a row of an image and two texts to three values: desc, title and imgRes. Setters record
 * the value, raise one bit in mDirtyFlags and schedule a rebind. executeBindings swaps the bits
 * out under the lock and updates only the views whose bit, or the all-bit 0x8, is set.
 * Construction calls invalidateAll, so every view is filled on the first pass.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class ItemMineLayoutBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, views: Array<View>, bindings: Array<out Any?>
)
    : ItemMineLayoutBinding(bindingComponent, views[0], 0
) {

    constructor(bindingComponent: DataBindingComponent?, views: Array<View>) :
            this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds))

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        setRootTag(views)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit that every mask in executeBindings includes, so one assignment marks
            // all three views dirty.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes by variable id: 1 goes to desc, 22 to title and 3 to imgRes. Any other id returns
     * false to show the value was not taken. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (1 == variableId) {
            setDesc(variable as String?)
        }
        else if (22 == variableId) {
            setTitle(variable as String?)
        }
        else if (3 == variableId) {
            setImgRes(variable as Int?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setDesc(Desc: String?) {
        this.mDesc = Desc
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }
    /**
     * Same sequence as the other setters: store, raise bit 0x4, notify id 3, then request a
     * rebind.
     */
    override fun setImgRes(ImgRes: Int?) {
        this.mImgRes = ImgRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val desc = mDesc
        val title = mTitle
        val imgRes = mImgRes

        // Example: after setDesc and setImgRes, dirtyFlags is 0x5. 0x9 and 0x5 gives 0x1, and 0xc
        // and 0x5 gives 0x4, so the desc text and the image are rebound. 0xa and 0x5 is 0, so the
        // title TextView keeps its current text.
        val flag_desc = 0x9L and dirtyFlags != 0L
        val flag_title = 0xaL and dirtyFlags != 0L
        val flag_imgRes = 0xcL and dirtyFlags != 0L

        // Unboxed even when flag_imgRes is false. A null id becomes 0, which clears the
        // ImageView's background.
        val safeUnboxImgRes = ViewDataBinding.safeUnbox(imgRes)

        if (flag_desc) {
            // The desc goes to the third bound view and the title to the second.
            TextViewBindingAdapter.setText(this.mboundView3, desc)
        }
        if (flag_title) {
            TextViewBindingAdapter.setText(this.mboundView2, title)
        }
        if (flag_imgRes) {
            this.mboundView1.setBackgroundResource(safeUnboxImgRes)

        }

    }
}
