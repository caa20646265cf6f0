/*
 * Binds the distance screen layout to a DistanceFragment (the page) and a DistanceViewModel, and
 * tracks what changed in a dirty bitmask. Setters and the LiveData callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the same
 * lock and redraws only the parts whose bits are set. Bit 0x1 is the oHeight LiveData, 0x2 the
 * page, 0x4 the view model and 0x8 a full invalidate. Cached click listeners forward to the
 * current page to open the result or tutorial screen, edit the height, or close the activity.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import util.ViewBindingHelper
import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.distance.DistanceFragment
import com.bradelio.ruler.module.home.distance.DistanceViewModel
import com.bradelio.ruler.module.home.distance.result.ResultFragment
import com.bradelio.ruler.module.home.distance.tutorial.TuTorialFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * mapBindings fills five slots: 0 is the root FrameLayout, 1 the height text, 2 the take image, 3
 * the included toolbar binding and 4 the camera preview. Slots 4 and 1 are passed to the base
 * class, and the 1 before them is the single observed field, id 0.
 */
class FragmentDistanceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : FragmentDistanceBinding(bindingComponent, root, 1, objects[4] as PreviewView?, objects[1] as TextView?) {
    /**
     * The four listener fields are created the first time executeBindings needs them and reused
     * afterwards. A new page only changes their target through setValue.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickEditYourHeightAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickGuideAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Starts with every bit set, but invalidateAll in the init block overwrites it with 0x8 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView2: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * Only local field 0, the height LiveData registered in executeBindings, is observed. Any
     * other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOHeight(o as MutableLiveData<Int?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOHeight(ViewModelOHeight: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        // Setting bit 0x1 makes the next executeBindings reread the height and redraw its text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var stringFormatViewModelOHeightValue: String? = null
        var ViewModelOHeightValue: Int? = null
        var dirtyFlags: Long
        // Because the mask is copied and cleared under the lock, a change flagged while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        val viewModel = mViewModel
        // Mask 0xa means page (0x2) or full invalidate (0x8). For example, after setViewModel
        // alone the mask is 0x4, so this is false and the click handlers stay as they were.
        val pageChanged = (dirtyFlags and 0xaL) != 0L
        val editYourHeightClick: OnClickListenerImpl?
        val guideClick: OnClickListenerImpl1?
        val backUpClick: OnClickListenerImpl2?
        val takeClick: OnClickListenerImpl3?
        if (pageChanged && Page != null) {
            var editYourHeightListener = this.mPageOnClickEditYourHeightAndroidViewViewOnClickListener
            if (editYourHeightListener == null) {
                editYourHeightListener = OnClickListenerImpl()
                this.mPageOnClickEditYourHeightAndroidViewViewOnClickListener = editYourHeightListener
            }
            // setValue stores the page and returns the same listener, or null for a null page.
            editYourHeightClick = editYourHeightListener.setValue(Page)
            var guideListener = this.mPageOnClickGuideAndroidViewViewOnClickListener
            if (guideListener == null) {
                guideListener = OnClickListenerImpl1()
                this.mPageOnClickGuideAndroidViewViewOnClickListener = guideListener
            }
            guideClick = guideListener.setValue(Page)
            var backUpListener = this.mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backUpListener == null) {
                backUpListener = OnClickListenerImpl2()
                this.mPageOnClickBackUpAndroidViewViewOnClickListener = backUpListener
            }
            backUpClick = backUpListener.setValue(Page)
            var takeListener = this.mPageOnClickTakeAndroidViewViewOnClickListener
            if (takeListener == null) {
                takeListener = OnClickListenerImpl3()
                this.mPageOnClickTakeAndroidViewViewOnClickListener = takeListener
            }
            takeClick = takeListener.setValue(Page)
        } else {
            // Also reached when the page is null. The pageChanged block below then installs these
            // nulls, which removes every click handler.
            takeClick = null
            editYourHeightClick = null
            guideClick = null
            backUpClick = null
        }
        // Mask 0xd covers the LiveData (0x1), the view model (0x4) and a full invalidate (0x8),
        // and any of these can change the shown height.
        val heightChanged = (dirtyFlags and 0xdL) != 0L
        if (heightChanged) {
            val ViewModelOHeight = viewModel?.oHeight
            // Moves observation to the current view model's oHeight, so the LiveData of a replaced
            // view model no longer reaches onFieldChange. A null view model leaves nothing
            // observed.
            updateLiveDataRegistration(0, ViewModelOHeight)
            if (ViewModelOHeight != null) {
                ViewModelOHeightValue = ViewModelOHeight.value
            }
            // A height of 170 gives 身高：170cm.
            stringFormatViewModelOHeightValue = "身高：${ViewModelOHeightValue}cm"
        }
        if (pageChanged) {
            mboundView0.setLeftClick(backUpClick)
            mboundView0.setRightClick(guideClick)
            ViewBindingHelper.setOnClick(mboundView2, takeClick)
            ViewBindingHelper.setOnClick(tvYourHeight, editYourHeightClick)
        }
        // Only invalidateAll sets bit 0x8, so the toolbar's icons and title and the press alpha
        // are applied once per full invalidate, not on every change.
        if ((dirtyFlags and 8L) != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setRightIcon(R.drawable.measure_guide)
            mboundView0.setRightShow(true)
            mboundView0.setTitle(root.resources.getString(R.string.title_distance))
            ViewBindingHelper.setPressAlpha(mboundView2, 0.8f)
        }
        if (heightChanged) {
            TextViewBindingAdapter.setText(tvYourHeight, stringFormatViewModelOHeightValue)
        }
        // The included toolbar applies its own pending bindings after this pass has pushed values
        // into it.
        executeBindingsOn(mboundView0)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. They need not survive, because
            // 0x8 alone passes every mask checked in executeBindings.
            mDirtyFlags = 0x8L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 16 selects the page and id 24 the view model. Any other id returns false, telling the
     * caller it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setPage(variable as DistanceFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as DistanceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2, notifies property 16 and schedules a rebind instead of binding at once.
     */
    override fun setPage(Page: DistanceFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DistanceViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Handler for the take image. With a non-zero height it computes the distance and opens the
     * result screen, passing height, angle and distance as extras.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: DistanceFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Throws if the listener has no page. executeBindings installs only listeners whose
            // setValue received a non-null page.
            val value = this.value!!
            val height = value.viewModel.oHeight.value
            // A missing height or a height of 0 takes the else branch.
            if (height != null && height != 0) {
                // Example: height 170 at a 30° down angle gives 170 / 0.577 ≈ 294.4. At 45° it
                // gives 170. At 0° the tangent is 0 and the result is Infinity, which toInt()
                // turns into Int.MAX_VALUE.
                // Distance from the eye height and the downward tilt angle
                val distance = height.toDouble() / Math.tan(Math.toRadians(value.viewModel.downAngle.toDouble()))
                val downAngle = value.viewModel.downAngle
                val navigator = FragmentNavigator(value)
                navigator.putExtra("height", height)
                navigator.putExtra("down_angle", downAngle)
                // toInt truncates toward zero, so 294.4 is passed as 294.
                navigator.putExtra("distance", distance.toInt())
                navigator.startFragment(ResultFragment::class.java)
            } else {
                // No height entered yet: ask for it first
                value.onClickEditYourHeight(value.binding.root)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DistanceFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handler for the toolbar's left button. It finishes the hosting activity, and does nothing
     * when the fragment has no activity.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: DistanceFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            this.value!!.activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DistanceFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handler for the toolbar's right button. It opens the tutorial screen with from_measure set
     * to true.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: DistanceFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val navigator = FragmentNavigator(value)
            navigator.putExtra("from_measure", true)
            navigator.startFragment(TuTorialFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DistanceFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: DistanceFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.onClickEditYourHeight(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: DistanceFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Index 0, the root, holds one include tagged tools_layout, and its binding goes to slot
         * 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(3), intArrayOf(R.layout.tools_layout))
            sViewsWithIds = SparseIntArray()
            // The preview view has no binding expression, so this id lookup is what lets
            // mapBindings place it in slot 4.
            sViewsWithIds.put(R.id.preview_view, 4)
        }
    }

    init {
        mboundView0 = objects[3] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = objects[0] as FrameLayout
        mboundView01.setTag(null)
        mboundView2 = objects[2] as ImageView
        mboundView2.setTag(null)
        tvYourHeight.setTag(null)
        setRootTag(root)
        // Runs last so that the first executeBindings sees bit 0x8 and fills every view.
        invalidateAll()
    }
}
