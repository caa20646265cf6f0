/*
 * Binds a list row made of a LinearLayout, an ImageView and a TextView to an icon resource id and
 * a title. Each setter stores its value, raises its own bit in mDirtyFlags and asks the framework
 * for a rebind. executeBindings later takes and clears those bits and writes only the changed
 * values into the views. Bit 0x4 stands for every value at once, so the first pass fills both
 * views.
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

class ItemHomeLayoutBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, views: Array<View>, bindings: Array<out Any?>
)
    : ItemHomeLayoutBinding(bindingComponent, views[0], 0
) {

    constructor(bindingComponent: DataBindingComponent?, views: Array<View>) :
            this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds))

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
    /**
     * Starts with every bit set, so the binding already counts as pending before init calls
     * invalidateAll.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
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
            // Assigns rather than ORs, because 0x4 alone makes both masks in executeBindings
            // match.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (2 == variableId) {
            setImgIcon(variable as Int?)
        }
        else if (22 == variableId) {
            setTitle(variable as String?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The value is stored before bit 0x1 is raised, so the rebind that the bit triggers reads the
     * new value. Observers of id 2 are notified, and the view itself is only touched in
     * executeBindings.
     */
    override fun setImgIcon(ImgIcon: Int?) {
        this.mImgIcon = ImgIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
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

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the same lock the setters use. A setter that races with this
        // pass then leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val imgIcon = mImgIcon
        val title = mTitle

        // Each mask pairs one value's bit with the all-bit 0x4. If only setTitle ran, dirtyFlags
        // is 0x2: 0x5 and 0x2 is 0, so the icon is left alone, while 0x6 and 0x2 is 0x2, so the
        // title is rewritten.
        val flag_imgIcon = 0x5L and dirtyFlags != 0L
        var flag_title = 0x6L and dirtyFlags != 0L

        // A null icon unboxes to 0, and setBackgroundResource(0) removes the background.
        val safeUnboxImgIcon = ViewDataBinding.safeUnbox(imgIcon)

        if (flag_imgIcon) {
            this.mboundView1.setBackgroundResource(safeUnboxImgIcon)

        }
        if (flag_title) {
            TextViewBindingAdapter.setText(this.mboundView2, title)
        }

    }
}
