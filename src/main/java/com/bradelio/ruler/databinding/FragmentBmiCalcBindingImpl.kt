/*
 * Binds the body-fat input screen: a toolbar include, two clickable gender rows with icons, and
 * rulers and a button passed to the base class. The dirty bits are 0x1 for a change in the
 * viewModel's mGender LiveData, 0x2 for page, 0x4 for viewModel and 0x8 for a full invalidation.
 * executeBindings clears these bits under a lock and refreshes only the views whose mask matches.
 * The page supplies a back listener and a gender toggle. The toggle writes mGender, whose observer
 * in slot 0 sets 0x1 and gets the icons redrawn.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.bmi.BmiCalcFragment
import com.bradelio.ruler.module.home.bmi.BmiCalcViewModel
import com.bradelio.ruler.util.MyRulerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import util.ViewBindingHelper

/**
 * 体脂计算
 */
class FragmentBmiCalcBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FragmentBmiCalcBinding(component, view, 1, bindings[8] as TextView, bindings[6] as MyRulerView, bindings[7] as MyRulerView) {
    /**
     * The array has nine slots: 0 to 4 are tagged views, 5 is the toolbar include, and 6 to 8 come
     * from the id table in the companion. The base class receives slots 8, 6 and 7 and a count of
     * 1 observed field.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds))

    /**
     * Both listener holders are created on a pass that has a non-null page, then reused; later
     * passes only replace their fragment reference.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickChangeKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding = bindings[5] as ToolsLayoutBinding
    private val mboundView01: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: LinearLayout = bindings[1] as LinearLayout
    private val mboundView2: ImageView = bindings[2] as ImageView
    private val mboundView3: LinearLayout = bindings[3] as LinearLayout
    private val mboundView4: ImageView = bindings[4] as ImageView

    init {
        // Registers the include as a child binding, so its pending state and its bindings are tied
        // to this one.
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(view)
        // Replaces the initial all-ones flags with 0x8.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mboundView0.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 matches all three masks in executeBindings (0xa, 0xd and 0x8), so a full pass
            // rewrites the page listeners, the gender icons and the toolbar.
            mDirtyFlags = 8
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the mGender LiveData registered in executeBindings; changes reported for
            // any other slot are ignored.
            0 -> return onChangeViewModelMGender(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelMGender(ViewModelMGender: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // A change with fieldId 0 sets bit 0x1, which only the gender mask 0xd tests, so only
            // the two gender icons are redrawn.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Shared with the include so both observe LiveData under the same owner.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 16 selects page and 24 selects viewModel; other ids return false, meaning the layout
        // has no such variable.
        when (variableId) {
            16 -> {
                page = variable as BmiCalcFragment?
            }
            24 -> {
                viewModel = variable as BmiCalcViewModel?
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(Page: BmiCalcFragment?) {
        mPage = Page
        synchronized(this) {
            // 0x2 is tested only by the page mask 0xa.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: BmiCalcViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x4 is part of the gender mask 0xd, because a new viewModel brings a different
            // mGender LiveData to observe.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var pageOnClickChange: Function0Impl? = null
        var pageOnClickBackUp: OnClickListenerImpl? =null
        var viewModelMGender: MutableLiveData<Boolean>? = null
        var viewModelMGenderValue = false
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = page
        val viewModel = viewModel
        // 0xa combines page (0x2) and full invalidation (0x8). For example, after init dirtyFlags
        // is 0x8, and 0x8 and 0xa gives 0x8, so the listeners are bound.
        val pageFlags = dirtyFlags and 0xa
        if (pageFlags != 0L) {
            if (page != null) {
                if (mPageOnClickChangeKotlinJvmFunctionsFunction0 == null) {
                    mPageOnClickChangeKotlinJvmFunctionsFunction0 = Function0Impl()
                }
                pageOnClickChange = mPageOnClickChangeKotlinJvmFunctionsFunction0!!.setValue(page)
                if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        // 0xd combines an mGender change (0x1), a viewModel swap (0x4) and a full invalidation
        // (0x8).
        val genderFlags = dirtyFlags and 0xd
        if (genderFlags != 0L) {
            if (viewModel != null) {
                viewModelMGender = viewModel.mGender
            }
            // Re-points slot 0 at the current mGender, even when it is null, so the LiveData of a
            // replaced viewModel no longer drives this binding.
            updateLiveDataRegistration(0, viewModelMGender)
            if (viewModelMGender != null) {
                // safeUnbox turns a null value into false, so an unset mGender shows the second
                // row as checked.
                viewModelMGenderValue = safeUnbox(viewModelMGender.value)
            }
        }
        if (pageFlags != 0L) {
            mboundView0.leftClick = pageOnClickBackUp
            // The same toggle goes to both rows, so tapping either row hands over the same flip
            // action rather than choosing a fixed gender.
            ViewBindingHelper.setOnClick(mboundView1, pageOnClickChange)
            ViewBindingHelper.setOnClick(mboundView3, pageOnClickChange)
        }
        if (dirtyFlags and 0x8 != 0L) {
            mboundView0.leftIcon = R.drawable.icon_back
            mboundView0.rightShow = false
            mboundView0.title = "体脂计算"
        }
        if (genderFlags != 0L) {
            // The two icons always show opposite states: true checks the first row (mboundView2)
            // and false checks the second (mboundView4).
            mboundView2.setImageResource(if (viewModelMGenderValue) R.drawable.icon_sex_checked else R.drawable.icon_sex_unchecked)
            mboundView4.setImageResource(if (viewModelMGenderValue) R.drawable.icon_sex_unchecked else R.drawable.icon_sex_checked)
        }
        // Run last so the include applies the toolbar values assigned above.
        executeBindingsOn(mboundView0)
    }

    // listener class


    class Function0Impl : Function0<Unit> {
        /**
         * The fragment whose viewModel the toggle writes; it stays null until setValue receives a
         * page.
         */
        private var value: BmiCalcFragment? = null
        override fun invoke() {
            // Does nothing when no fragment has been set.
            value?.let {
                // Reads the fragment's viewModel, not the bound one. mGender must already hold a
                // value, since !!
                // throws on null. The write goes through LiveData and returns via slot 0 to redraw
                // the icons.
                val data = it.viewModel
                if (data.mGender.value!!) {
                    it.viewModel.mGender.value = false
                } else {
                    it.viewModel.mGender.value = true
                }
            }
        }

        /**
         * Returns null for a null fragment, so the caller binds no action; otherwise it returns
         * itself.
         */
        fun setValue(value: BmiCalcFragment?): Function0Impl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

    }

    class OnClickListenerImpl : View.OnClickListener{
        private var value: BmiCalcFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Finishes the host activity if the fragment has one, then reports the click to the
            // analytics tracker.
            value?.let { _value ->
                _value.activity?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: BmiCalcFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

    }

    companion object {
        /**
         * Sized to the nine slots; root index 0 includes tools_layout into slot 5.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(5), intArrayOf(
                    R.layout.tools_layout))
            // These views carry no binding tag, so mapBindings finds them by id and stores them in
            // slots 6 to 8.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.ll_bmi, 6)
            sViewsWithIds!!.put(R.id.tv_bmi_age, 7)
            sViewsWithIds!!.put(R.id.btn_next, 8)
        }
    }

}
