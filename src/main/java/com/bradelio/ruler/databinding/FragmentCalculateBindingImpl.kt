/*
 * Concrete calculator binding. The secondary constructor maps ten slots, the two included pads at
 * 5 and 6, the primary one casts them into base fields, and init adopts the pads and forces a
 * first bind. Setters and LiveData callbacks set bits in mDirtyFlags; executeBindings takes and
 * clears them, refreshes only the parts they cover, then runs the pads' own bindings. The three
 * LiveData are observed through local field slots 0 to 2 and re-registered whenever the view model
 * changes.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.bradelio.ruler.R
import com.bradelio.ruler.module.calculate.CalculateViewModel

/**
 * Binds the calculator: onclickAll goes to the top bar's three keys and to both included pads, and
 * the view model's soundMuted, vibrationMuted and historyVisible drive the two toggle icons and the
 * history panel.
 */
class FragmentCalculateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : FragmentCalculateBinding(
    bindingComponent, root, 3, objects[6] as CalulatorLayoutBinding, objects[5] as ScienceLayoutBinding,
    objects[8] as EditText, objects[7] as HorizontalScrollView, objects[9] as TextView
) {
    /**
     * Bits: 0x1 soundMuted, 0x2 vibrationMuted, 0x4 historyVisible (the LiveData slots 0 to 2),
     * 0x8 onclickAll, 0x10 viewModel, 0x20 a full rebind.
     */
    private var mDirtyFlags = -1L
    /**
     * Slot 1 only gets the click listener, slots 2 and 3 show the sound and vibration icons, and
     * slot 4 is the history panel.
     */
    private val mboundView1 = objects[1] as ImageView
    private val mboundView2 = objects[2] as ImageView
    private val mboundView3 = objects[3] as ImageView
    private val mboundView4 = objects[4] as TextView

    /**
     * mapBindings fills ten slots: sIncludes puts science_layout at 5 and calulator_layout at 6
     * under the root, and sViewsWithIds puts the three id views at 7 to 9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(10)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf("science_layout", "calulator_layout"), intArrayOf(5, 6),
                intArrayOf(R.layout.science_layout, R.layout.calulator_layout)
            )
            sViewsWithIds.put(R.id.inputHorizontalScrollView, 7)
            sViewsWithIds.put(R.id.input, 8)
            sViewsWithIds.put(R.id.resultDisplay, 9)
        }
    }

    init {
        setContainedBinding(incuCalculatorLayout)
        setContainedBinding(incuScienceLayout)
        (objects[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 alone marks a full rebind; every mask in executeBindings includes it, so all
            // parts refresh.
            mDirtyFlags = 0x20L
        }
        // The pads are invalidated too, since their bindings keep their own flags.
        incuScienceLayout.invalidateAll()
        incuCalculatorLayout.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        // Reports pending work if this flag or either pad's bindings are dirty; the lock is
        // released before the pads are asked.
        return incuScienceLayout.hasPendingBindings() || incuCalculatorLayout.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setOnclickAll(variable as View.OnClickListener?)
        } else if (24 == variableId) {
            setViewModel(variable as CalculateViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnclickAll(OnclickAll: View.OnClickListener?) {
        this.mOnclickAll = OnclickAll
        synchronized(this) {
            // ORs in 0x8 so only the listener block runs, plus any bits already pending.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: CalculateViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x10 makes all three LiveData be read again, since each comes from the new view
            // model.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        incuScienceLayout.setLifecycleOwner(lifecycleOwner)
        incuCalculatorLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slots 0 to 2 are the LiveData registered in executeBindings; fieldId 0 means the value
        // as a whole changed.
        if (localFieldId > 2 || fieldId != 0) return false
        synchronized(this) {
            // Slot n sets bit 1 shl n: a change in vibrationMuted, slot 1, sets 0x2.
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onclickAll = mOnclickAll
        val viewModel = mViewModel
        // Each LiveData is read when its own bit, the viewModel or a full rebind is dirty. A null
        // value unboxes to false: unmuted, history hidden.
        if ((dirtyFlags and 0x31L) != 0L) {
            val soundMuted = viewModel?.soundMuted
            // Pointing slot 0 at the current LiveData is what routes its later changes to
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, soundMuted)
            ImageViewBindingAdapter.setImageDrawable(
                mboundView2, AppCompatResources.getDrawable(
                    mboundView2.context,
                    if (ViewDataBinding.safeUnbox(soundMuted?.value)) R.drawable.calc_sound_off else R.drawable.calc_sound_on
                )
            )
        }
        // Example: when only vibrationMuted changes, dirty is 0x2; 0x32 matches while 0x31 and
        // 0x34 do not, so only the vibration icon is redrawn.
        if ((dirtyFlags and 0x32L) != 0L) {
            val vibrationMuted = viewModel?.vibrationMuted
            updateLiveDataRegistration(1, vibrationMuted)
            ImageViewBindingAdapter.setImageDrawable(
                mboundView3, AppCompatResources.getDrawable(
                    mboundView3.context,
                    if (ViewDataBinding.safeUnbox(vibrationMuted?.value)) R.drawable.calc_vibrate_off else R.drawable.calc_vibrate_on
                )
            )
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val historyVisible = viewModel?.historyVisible
            updateLiveDataRegistration(2, historyVisible)
            mboundView4.visibility = if (ViewDataBinding.safeUnbox(historyVisible?.value)) View.VISIBLE else View.GONE
        }
        // Runs for 0x8 or a full rebind: the same listener, possibly null, goes to the three keys
        // and both pads.
        if ((dirtyFlags and 0x28L) != 0L) {
            mboundView1.setOnClickListener(onclickAll)
            mboundView2.setOnClickListener(onclickAll)
            mboundView3.setOnClickListener(onclickAll)
            incuScienceLayout.setOnclickScienceAll(onclickAll)
            incuCalculatorLayout.setOnclickAll(onclickAll)
        }
        // The pads bind after this binding has handed them the listener, so they see it in the
        // same pass.
        executeBindingsOn(incuScienceLayout)
        executeBindingsOn(incuCalculatorLayout)
    }
}
