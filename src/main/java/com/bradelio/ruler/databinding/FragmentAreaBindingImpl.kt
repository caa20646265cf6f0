/*
 * Binds the area-measuring screen's layout to an AreaFragment page and an AreaViewModel and wires
 * every button to its action. Setting the page or view model, or a change in one of three observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. Click handling lives in small
 * listener classes that each hold the page or view model. They edit the point lists of the
 * AreaMeasureView, hide the tips panel, or compute the area, save a snapshot and open the result
 * screen.
 */
package com.bradelio.ruler.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import util.ViewBindingHelper
import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.area.AreaFragment
import com.bradelio.ruler.module.home.area.AreaViewModel
import com.bradelio.ruler.module.home.area.result.ResultFragment
import com.bradelio.ruler.widget.AreaMeasureView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import image.ImageUrlBinder
import java.io.File
import java.io.FileOutputStream
import util.ToastUtil

/**
 * The 3 passed to the superclass is the number of LiveData slots this binding observes, matching
 * the local field ids 0 to 2 used in onFieldChange. os[10] and os[11] are the views registered by
 * id in sViewsWithIds.
 */
class FragmentAreaBindingImpl private constructor (
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentAreaBinding(bindingComponent, root, 3
    , os[10] as FrameLayout
    , os[11] as AreaMeasureView )
{
    /**
     * mapBindings walks the view tree once into a 12-slot array: slots 0 to 8 are the untagged
     * bound views, 9 is the included toolbar binding, and 10 and 11 are the views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Each of these six fields caches one listener object across rebinds. executeBindings creates
     * it on first need and afterwards only retargets it with setValue.
     */
    private var mPageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mViewModelOnClickCloseTipsAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickPreAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickClearAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    /**
     * Bit map used by every method here: 0x1 oTipsStep changed, 0x2 mStartMeasurement changed, 0x4
     * oTipsShow changed, 0x8 page set, 0x10 view model set, 0x20 full refresh. All reads and
     * writes happen under synchronized(this).
     */
    private var mDirtyFlags: Long = -0x1L
    /**
     * Binding of the included tools_layout toolbar. Its title, icon and back click are pushed
     * through its setters in executeBindings.
     */
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: ImageView
    private val mboundView4: ImageView
    private val mboundView5: ImageView
    private val mboundView6: QMUIRoundLinearLayout
    private val mboundView7: TextView
    private val mboundView8: ImageView

    /**
     * Clearing each tag stops a view from being looked up again as a binding tag. invalidateAll
     * then replaces the all-ones start value with 0x20, which every mask in executeBindings
     * includes, so the first pass binds everything.
     */
    init {
        mboundView0 = os[9] as ToolsLayoutBinding
         // Registers the include as a child binding, so it takes part in this binding's pending
         // checks and lifecycle.
         setContainedBinding(mboundView0)
        mboundView01 = os[0] as FrameLayout
        mboundView01.tag = null
        mboundView1 = os[1] as ImageView
        mboundView1.tag = null
        mboundView2 = os[2] as ImageView
        mboundView2.tag = null
        mboundView3 = os[3] as ImageView
        mboundView3.tag = null
        mboundView4 = os[4] as ImageView
        mboundView4.tag = null
        mboundView5 = os[5] as ImageView
        mboundView5.tag = null
        mboundView6 = os[6] as QMUIRoundLinearLayout
        mboundView6.tag = null
        mboundView7 = os[7] as TextView
        mboundView7.tag = null
        mboundView8 = os[8] as ImageView
        mboundView8.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included toolbar binding has its
     * own pending changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mboundView0.hasPendingBindings()
    }

    /**
     * Invalidates the include as well and schedules a rebind, so both layouts refresh together.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. 0 is
     * oTipsStep, 1 is mStartMeasurement and 2 is oTipsShow. Any other id is ignored and returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, isObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> { return onChangeViewModelOTipsStep(isObject as MutableLiveData<Int>?, fieldId)
            }
            1 -> { return onChangeViewModelMStartMeasurement(isObject as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> { return onChangeViewModelOTipsShow(isObject as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 means the whole LiveData value changed. Only then is bit 0x1 set and true
     * returned, which lets the framework schedule a rebind. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private fun onChangeViewModelOTipsStep(viewModelOTipsStep: MutableLiveData<Int>?,  fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the step handler, but it marks bit 0x2 so that only the start/end button
     * icon is recomputed.
     */
    private fun onChangeViewModelMStartMeasurement(viewModelMStartMeasurement: MutableLiveData<Boolean>?,  fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, which drives only the visibility of the tips panel.
     */
    private fun onChangeViewModelOTipsShow(viewModelOTipsShow: MutableLiveData<Boolean>?,  fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Forwards the owner to the include so LiveData observed by the toolbar follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only ids 16 (page) and 24 (view model) are accepted. Any other id returns false without
     * changing state.
     */
    override fun setVariable(variableId: Int, bindingVariable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            16 -> {
                setPage(bindingVariable as AreaFragment?)
            }
            24 -> {
                setViewModel(bindingVariable as AreaViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets bit 0x8, which rebuilds the five page click listeners on the next pass.
     */
    override fun setPage(page: AreaFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Sets bit 0x10, which re-reads all three LiveData values and rebuilds the close-tips listener
     * and the tips image.
     */
    override fun setViewModel(viewModel: AreaViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Recomputes values only for the dirty groups and then applies them to the views. Listener and
     * value locals start as null, false or 0, so a null page or view model binds null listeners
     * and default values.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelOTipsStepText: String? = null
        var viewModelOTipsStepInt1 = false
        var pageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelOnClickCloseTipsAndroidViewViewOnClickListener : OnClickListenerImpl4? =  null
        var pageOnClickPreAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var mViewModelOTipsShow: Boolean? = false
        var pageOnClickClearAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var viewModelOTipsShowGetValueBoolean = false
        var viewModelMStartMeasurementDrawable: Drawable? = null
        var mViewModelOTipsStep: Int? = 0
        var viewModelMStartMeasurementBooleanViewDataBindingSafeUnboxMViewModelMStartMeasurementGetValue: Boolean
        var mViewModelMStartMeasurement: Boolean? = false
        var pageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var viewModelTipsImageUrl: String? = null
        // Taking a copy and zeroing the flags under the lock means changes that arrive during this
        // pass set fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }


        val mPage = this.mPage
        val mViewModel = this.mViewModel
        // 0x28 is page-set or full refresh. With a null page the five page listeners stay null.
        if (dirtyFlags and 0x28L != 0L) {
            if (mPage != null) {
                pageOnClickNextAndroidViewViewOnClickListener = mPageOnClickNextAndroidViewViewOnClickListener
                if (pageOnClickNextAndroidViewViewOnClickListener == null) {
                    pageOnClickNextAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickNextAndroidViewViewOnClickListener = pageOnClickNextAndroidViewViewOnClickListener
                }
                // setValue returns the listener itself for a non-null page, so the cached object
                // is reused with its target updated.
                pageOnClickNextAndroidViewViewOnClickListener = pageOnClickNextAndroidViewViewOnClickListener.setValue(mPage)
                pageOnClickBackUpAndroidViewViewOnClickListener = mPageOnClickBackUpAndroidViewViewOnClickListener
                if (pageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    pageOnClickBackUpAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener
                }
                pageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUpAndroidViewViewOnClickListener.setValue(mPage)
                pageOnClickPreAndroidViewViewOnClickListener = mPageOnClickPreAndroidViewViewOnClickListener
                if (pageOnClickPreAndroidViewViewOnClickListener == null) {
                    pageOnClickPreAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    mPageOnClickPreAndroidViewViewOnClickListener = pageOnClickPreAndroidViewViewOnClickListener
                }
                pageOnClickPreAndroidViewViewOnClickListener = pageOnClickPreAndroidViewViewOnClickListener.setValue(mPage)
                pageOnClickClearAndroidViewViewOnClickListener = mPageOnClickClearAndroidViewViewOnClickListener
                if (pageOnClickClearAndroidViewViewOnClickListener == null) {
                    pageOnClickClearAndroidViewViewOnClickListener = OnClickListenerImpl3()
                    mPageOnClickClearAndroidViewViewOnClickListener = pageOnClickClearAndroidViewViewOnClickListener
                }
                pageOnClickClearAndroidViewViewOnClickListener = pageOnClickClearAndroidViewViewOnClickListener.setValue(mPage)
                pageOnClickStartAndroidViewViewOnClickListener = mPageOnClickStartAndroidViewViewOnClickListener
                if (pageOnClickStartAndroidViewViewOnClickListener == null) {
                    pageOnClickStartAndroidViewViewOnClickListener = OnClickListenerImpl5()
                    mPageOnClickStartAndroidViewViewOnClickListener = pageOnClickStartAndroidViewViewOnClickListener
                }
                pageOnClickStartAndroidViewViewOnClickListener = pageOnClickStartAndroidViewViewOnClickListener.setValue(mPage)
            }
        }
        // 0x37 covers every LiveData bit plus view-model-set and full refresh, so this whole block
        // is skipped when only the page changed.
        if (dirtyFlags and 0x37L != 0L) {


            if (dirtyFlags and 0x31L != 0L) {
                // Re-registering slot 0 on every pass moves the observer onto whichever LiveData
                // the current view model holds. A null view model passes null and stops observing.
                updateLiveDataRegistration(0,  mViewModel?.oTipsStep )
                val viewModelOTipsStepGetValue = mViewModel?.oTipsStep?.value
                // A missing value counts as step 0. Since 0 is not 1, the second step text is
                // shown. Example: a value of 1 selects the first step text, and 0, 2 or null all
                // select the second.
                mViewModelOTipsStep = if(viewModelOTipsStepGetValue != null) viewModelOTipsStepGetValue else 0
                viewModelOTipsStepInt1 = ViewDataBinding.safeUnbox(mViewModelOTipsStep) == 1
                if (dirtyFlags and 0x31L != 0L) {
                    if (viewModelOTipsStepInt1) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                viewModelOTipsStepText = if (viewModelOTipsStepInt1)
                    "步骤1：用手指在图片上推动绘制出闭合的多边形"
                else
                    "步骤2：请点击多边形的任意一边，输入实际边长"
            }
            if (dirtyFlags and 0x32L != 0L) {
                // Slot 1 observer. safeUnbox turns a null Boolean into false, so a missing value
                // shows the ic_tips_start icon.
                updateLiveDataRegistration(1,  mViewModel?.mStartMeasurement )
                mViewModelMStartMeasurement = mViewModel?.mStartMeasurement?.value
                viewModelMStartMeasurementBooleanViewDataBindingSafeUnboxMViewModelMStartMeasurementGetValue = ViewDataBinding.safeUnbox(mViewModelMStartMeasurement)
                if (dirtyFlags and 0x32L != 0L) {
                    if (viewModelMStartMeasurementBooleanViewDataBindingSafeUnboxMViewModelMStartMeasurementGetValue) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                // mboundView5's context is used to resolve the drawable, so theme attributes of
                // that view apply.
                viewModelMStartMeasurementDrawable = if (viewModelMStartMeasurementBooleanViewDataBindingSafeUnboxMViewModelMStartMeasurementGetValue)
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_tips_end)
                else
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_tips_start)
            }
            if (dirtyFlags and 0x34L != 0L) {
                // Slot 2 observer. A null oTipsShow value becomes false, which means the tips
                // panel is treated as hidden.
                updateLiveDataRegistration(2,  mViewModel?.oTipsShow )
                mViewModelOTipsShow = mViewModel?.oTipsShow?.value
                viewModelOTipsShowGetValueBoolean = ViewDataBinding.safeUnbox(mViewModelOTipsShow)
            }
            // 0x30 is view-model-set or full refresh. tipsImageUrl is read as a plain property,
            // not a LiveData, so it is refreshed only on these two events.
            if (dirtyFlags and 0x30L != 0L) {
                if (mViewModel != null) {
                    viewModelOnClickCloseTipsAndroidViewViewOnClickListener = mViewModelOnClickCloseTipsAndroidViewViewOnClickListener
                    if (viewModelOnClickCloseTipsAndroidViewViewOnClickListener == null) {
                        viewModelOnClickCloseTipsAndroidViewViewOnClickListener = OnClickListenerImpl4()
                        mViewModelOnClickCloseTipsAndroidViewViewOnClickListener = viewModelOnClickCloseTipsAndroidViewViewOnClickListener
                    }
                    viewModelOnClickCloseTipsAndroidViewViewOnClickListener = viewModelOnClickCloseTipsAndroidViewViewOnClickListener.setValue(mViewModel)
                    viewModelTipsImageUrl = mViewModel.tipsImageUrl
                }
            }
        }
        if (dirtyFlags and 0x28L != 0L) {
            // The toolbar's left button uses the back-up listener, and image views 2 to 5 map to
            // previous, next, clear and start.
            this.mboundView0.setLeftClick(pageOnClickBackUpAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(mboundView2, pageOnClickPreAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(mboundView3, pageOnClickNextAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(mboundView4, pageOnClickClearAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(mboundView5, pageOnClickStartAndroidViewViewOnClickListener)
        }
        // Static setup that runs only on a full refresh: toolbar icon and title, a hidden right
        // button, and 0.9 press alpha on the four action buttons.
        if (dirtyFlags and 0x20L != 0L) {
            this.mboundView0.setLeftIcon(R.drawable.icon_back)
            this.mboundView0.setRightShow(false)
            this.mboundView0.setTitle(root.resources.getString(R.string.title_area))
            ViewBindingHelper.setPressAlpha(mboundView2, 0.9f)
            ViewBindingHelper.setPressAlpha(mboundView3, 0.9f)
            ViewBindingHelper.setPressAlpha(mboundView4, 0.9f)
            ViewBindingHelper.setPressAlpha(mboundView5, 0.9f)
        }
        // Panel mboundView6 follows oTipsShow, whose value the close button in mboundView8 sets to
        // false.
        if (dirtyFlags and 0x34L != 0L) {
            ViewBindingHelper.setVisible(mboundView6, viewModelOTipsShowGetValueBoolean )

        }
        if (dirtyFlags and 0x30L != 0L) {
            // When the view model is null, viewModelTipsImageUrl stays null and null is passed to
            // the image binder.
            ImageUrlBinder.bindImageUrl(mboundView1, viewModelTipsImageUrl)
            ViewBindingHelper.setOnClick(mboundView8, viewModelOnClickCloseTipsAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x31L != 0L) {

            TextViewBindingAdapter.setText(mboundView7, viewModelOTipsStepText )
        }
        if (dirtyFlags and 0x32L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView5, viewModelMStartMeasurementDrawable )
        }
        // Runs the include's pending bindings last, after its setters above have been called in
        // this pass.
        executeBindingsOn(mboundView0)
    }

// Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener{
        /**
         * Target page for the redo button. It is replaced on each page rebind by setValue.
         */
        private var value: AreaFragment? = null
        /**
         * Returns null for a null target, so the caller binds no listener instead of one that
         * would fail on the !! in onClick.
         */
        fun setValue(value: AreaFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Throws if clicked while the target is null, which setValue's null return keeps from
            // being bound.
            val value = this.value!!
            val areaMeasureView = value.binding.areaMeasureView
            val nextPointList = areaMeasureView.mNextPointList
            // Redo: takes the most recently undone point back off mNextPointList and appends it to
            // mPointList. Nothing happens when there is nothing to redo.
            if (!nextPointList.isEmpty()) {
                val pointList = areaMeasureView.mPointList
                pointList.add(nextPointList.pop())
                // the polygon is closed once the last point returns to the first one
                if (pointList.size > 3 && pointList.first() == pointList.last()) {
                    areaMeasureView.mIsClosed = true
                    areaMeasureView.mListener?.onClosedChanged(true)
                }
                // Redraw happens only when a point actually moved.
                areaMeasureView.invalidate()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: AreaFragment? = null
        fun setValue(value: AreaFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            // Back closes the hosting activity, if the fragment is still attached to one.
            value.activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener{
        private var value: AreaFragment? = null
        fun setValue(value: AreaFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val areaMeasureView = value.binding.areaMeasureView
            val pointList = areaMeasureView.mPointList
            // Undo is allowed only while there are points and no edge lengths have been entered
            // yet. Once edges exist, removing a point is refused.
            if (!pointList.isEmpty() && areaMeasureView.mEdgeList.isEmpty()) {
                // Undoing any point opens a closed polygon again, and the listener is told only
                // when the state actually changes.
                if (areaMeasureView.mIsClosed) {
                    areaMeasureView.mIsClosed = false
                    areaMeasureView.mListener?.onClosedChanged(false)
                }
                // Pushing onto mNextPointList, which the redo handler pops, means redo restores
                // points in the reverse order they were undone.
                areaMeasureView.mNextPointList.push(pointList.removeLast())
                areaMeasureView.invalidate()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    class OnClickListenerImpl3 : View.OnClickListener{
        private var value: AreaFragment? = null
        fun setValue(value: AreaFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Clear empties points, undo history and edges together, so no edge can point at a
            // removed vertex.
            val value = this.value!!
            val areaMeasureView = value.binding.areaMeasureView
            areaMeasureView.mPointList.clear()
            areaMeasureView.mNextPointList.clear()
            areaMeasureView.mEdgeList.clear()
            areaMeasureView.mIsClosed = false
            // Notifies not-closed even if the polygon was already open.
            areaMeasureView.mListener?.onClosedChanged(false)
            areaMeasureView.invalidate()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    class OnClickListenerImpl4 : View.OnClickListener{
        private var value: AreaViewModel? = null
        fun setValue(value: AreaViewModel?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            // Setting oTipsShow to false triggers the slot-2 observer, and the next rebind hides
            // the tips panel.
            value.oTipsShow.value = false
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    class OnClickListenerImpl5 : View.OnClickListener{
        private var value: AreaFragment? = null
        fun setValue(value: AreaFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val areaMeasureView = value.binding.areaMeasureView
            val area: Double
            // Area is computed only for a closed polygon with a non-zero scale. Otherwise it stays
            // 0.0, which leads to the hint toast below.
            if (areaMeasureView.mIsClosed && areaMeasureView.mScale != 0f) {
                // shoelace formula on the drawn polygon, scaled to real units
                val pointList = areaMeasureView.mPointList
                val size = pointList.size
                var sum = 0.0
                // Example: points (0,0), (10,0), (10,10), (0,10) and a closing repeat of (0,0)
                // give terms 0, 100, 100, 0 and 0. The repeated point adds 0 because its term
                // cancels. Half the sum is 100, and with mScale 0.5 the area is 100 × 0.25 = 25.0.
                for (i in 0 until size) {
                    val next = (i + 1) % size
                    sum += (pointList[i].x * pointList[next].y - pointList[next].x * pointList[i].y).toDouble()
                }
                val scale = areaMeasureView.mScale.toDouble()
                // Scale is squared because it converts lengths and the result is an area. abs
                // makes the result independent of drawing direction.
                area = Math.abs(sum * 0.5) * scale * scale
            } else {
                area = 0.0
            }
            // A zero area from a degenerate polygon also lands here, not only the not-closed or
            // unscaled cases. Which hint is shown depends on oTipsStep.
            if (area == 0.0) {
                val tipsStep = value.viewModel.oTipsStep.value
                ToastUtil.showToast(
                    value,
                    if (tipsStep == null || tipsStep != 1)
                        "请先点击多边形的任意一边输入实际长度"
                    else
                        "请先标记要计算面积的多边形"
                )
            } else {
                // runCatching covers opening the file, drawing the layout and compressing. Any
                // exception goes to onFailure and shows the same failure toast as a false compress
                // result.
                runCatching {
                    FileOutputStream(File(value.mAreaResultImagePath)).use { stream ->
                        value.binding.areaMeasureLayout.drawToBitmap()
                            .compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                }.onSuccess { compressed ->
                    if (compressed) {
                        // The raw Double is printed with the unit and a squared sign, for example
                        // 25.0 with unit u gives "25.0u²".
                        val areaText = "$area${value.viewModel.unit}²"
                        val navigator = FragmentNavigator(value)
                        navigator.putExtra("area", areaText)
                        navigator.putExtra("file_path", value.mAreaResultImagePath)
                        navigator.startFragment(ResultFragment::class.java)
                        // Finishes this page after starting the result fragment, so going back
                        // does not return to the measuring screen.
                        value.finish()
                    } else {
                        ToastUtil.showToast(value, "测量失败，请稍后再试")
                    }
                }.onFailure {
                    ToastUtil.showToast(value, "测量失败，请稍后再试")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
    /**
     * Layout metadata shared by every instance and used by mapBindings in the public constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
               sIncludes = ViewDataBinding.IncludedLayouts(12)
               // Declares tools_layout as included inside root slot 0 and stored at slot 9, which
               // the init block reads as mboundView0.
               sIncludes.setIncludes(0, arrayOf<String>("tools_layout" ), intArrayOf(9), intArrayOf( R.layout.tools_layout ) )
                sViewsWithIds = SparseIntArray()
                // These ids are mapped to slots 10 and 11, which the constructor passes to the
                // superclass as the measure layout and the measure view.
                sViewsWithIds.put(R.id.area_measure_layout, 10)
                sViewsWithIds.put(R.id.area_measure_view, 11)
        }
    }
}
