/*
 * Binds a toolbar-style layout to seven values. These are a left icon and click listener, a title,
 * a right icon, text, click listener and visibility flag. Each setter stores its value in the
 * inherited field, raises one bit in mDirtyFlags, notifies its variable id and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then applies each changed value to its
 * view. The view at index 5 is handed to the superclass as rightTv rather than kept here. Bit 0x80
 * marks everything dirty and is raised by construction and invalidateAll.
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
import util.ViewBindingHelper

class ToolsLayoutBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, views: Array<View>, bindings: Array<out Any?>
)
    : ToolsLayoutBinding(bindingComponent, views[0], 0, bindings[5] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, views: Array<View>) :
            this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds))

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
    /**
     * Bits: 0x1 rightShow, 0x2 leftClick, 0x4 rightText, 0x8 leftIcon, 0x10 title, 0x20 rightIcon,
     * 0x40 rightClick and 0x80 all. Starting at -1 keeps the binding pending until init runs.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: ImageView
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.tag = null
        // rightTv is cleared like the views above, even though its field lives in the superclass.
        rightTv.tag = null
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
            // Replaces any pending bits, since 0x80 is included in all seven masks below.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps each variable id to its setter: 20 rightShow, 5 leftClick, 21 rightText, 6 leftIcon, 22
     * title, 19 rightIcon and 18 rightClick. An unknown id returns false. A mistyped value throws
     * ClassCastException at its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (20 == variableId) {
            setRightShow(variable as Boolean?)
        }
        else if (5 == variableId) {
            setLeftClick(variable as View.OnClickListener?)
        }
        else if (21 == variableId) {
            setRightText(variable as String?)
        }
        else if (6 == variableId) {
            setLeftIcon(variable as Int?)
        }
        else if (22 == variableId) {
            setTitle(variable as String?)
        }
        else if (19 == variableId) {
            setRightIcon(variable as Int?)
        }
        else if (18 == variableId) {
            setRightClick(variable as View.OnClickListener?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Value first, then bit 0x1 under the lock, then notify id 20 and request a rebind. The later
     * setters follow the same order with their own bit and id.
     */
    override fun setRightShow(RightShow: Boolean?) {
        this.mRightShow = RightShow
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    override fun setLeftClick(LeftClick: View.OnClickListener?) {
        this.mLeftClick = LeftClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    override fun setRightText(RightText: String?) {
        this.mRightText = RightText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }
    override fun setLeftIcon(LeftIcon: Int?) {
        this.mLeftIcon = LeftIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }
    override fun setRightIcon(RightIcon: Int?) {
        this.mRightIcon = RightIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    override fun setRightClick(RightClick: View.OnClickListener?) {
        this.mRightClick = RightClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // re-dirties the binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val rightShow = mRightShow
        val leftClick = mLeftClick
        val rightText = mRightText
        val leftIcon = mLeftIcon
        val title = mTitle
        val rightIcon = mRightIcon
        val rightClick = mRightClick

        // Example: after setLeftIcon and setLeftClick, dirtyFlags is 0xa. 0x88 and 0xa is 0x8, and
        // 0x82 and 0xa is 0x2, so the left ImageView gets both its background and its listener.
        // Every other mask gives 0, so the remaining views are left unchanged.
        val flag_rightShow = 0x81L and dirtyFlags != 0L
        val flag_leftClick = 0x82L and dirtyFlags != 0L
        val flag_rightText = 0x84L and dirtyFlags != 0L
        val flag_leftIcon = 0x88L and dirtyFlags != 0L
        val flag_title = 0x90L and dirtyFlags != 0L
        val flag_rightIcon = 0xa0L and dirtyFlags != 0L
        val flag_rightClick = 0xc0L and dirtyFlags != 0L
        // Nulls unbox to false and 0. An unset rightShow is passed as false, and an unset icon id
        // 0 clears that background.
        val safeUnboxRightShow = ViewDataBinding.safeUnbox(rightShow)
        val safeUnboxLeftIcon = ViewDataBinding.safeUnbox(leftIcon)
        val safeUnboxRightIcon = ViewDataBinding.safeUnbox(rightIcon)

        if (flag_leftIcon) {
            this.mboundView1.setBackgroundResource(safeUnboxLeftIcon)

        }
        // The left icon and the left click both target mboundView1, so the listener applies to the
        // same ImageView that shows the icon.
        if (flag_leftClick) {
            ViewBindingHelper.setOnClick(this.mboundView1, leftClick)
        }
        if (flag_title) {
            TextViewBindingAdapter.setText(this.mboundView2, title)
        }
        if (flag_rightShow) {
            // rightShow and rightClick are both applied to the LinearLayout mboundView3 through
            // ViewBindingHelper, not to the right icon or the text view.
            ViewBindingHelper.setVisible(this.mboundView3, safeUnboxRightShow)
        }
        if (flag_rightClick) {
            ViewBindingHelper.setOnClick(this.mboundView3, rightClick)
        }
        if (flag_rightIcon) {
            this.mboundView4.setBackgroundResource(safeUnboxRightIcon)

        }
        if (flag_rightText) {
            // The right-hand text goes to the view the superclass holds as rightTv, not to a field
            // of this class.
            TextViewBindingAdapter.setText(this.rightTv, rightText)
        }

    }
}
