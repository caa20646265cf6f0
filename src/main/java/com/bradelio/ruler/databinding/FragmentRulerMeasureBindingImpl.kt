/*
 * Keeps the ruler-measure screen's views in step with a RulerMeasureViewModel and a
 * RulerMeasureFragment page. The setters and the LiveData change callbacks set bits in
 * mDirtyFlags. executeBindings reads and clears those bits, then updates only the views that the
 * set bits select. The included tools bar binding is driven as a child: its invalidation,
 * lifecycle owner and pending state follow this binding's, and it runs its own pass at the end of
 * each pass here. isSwitchOn picks the title, the right text and which of two containers shows,
 * while oPhotoTake picks which buttons and the camera preview are shown. Clicks go through four
 * cached listener objects that point at the current page.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import util.ViewBindingHelper
import com.welsalia.permission.PermissionRequester
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.ruler.PermissionDeniedAction
import com.bradelio.ruler.module.home.ruler.RulerMeasureFragment
import com.bradelio.ruler.module.home.ruler.RulerMeasureViewModel
import com.bradelio.ruler.module.home.ruler.ToggleSwitchAction
import com.bradelio.ruler.util.AngleView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import permissions.PermissionChecker

class FragmentRulerMeasureBindingImpl : FragmentRulerMeasureBinding {

    companion object {

        /**
         * The twelve binding slots are laid out as follows. Slot 9 holds the included tools_layout
         * binding, which is attached under root slot 0. Slots 10 and 11 go to the two id-only
         * views registered below.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(12)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf<String>("tools_layout"), intArrayOf(9), intArrayOf(R.layout.tools_layout))
            // photo_image and angle_view have no expressions here. They are reached only through
            // the base-class fields that the private constructor fills from slots 10 and 11.
            sViewsWithIds.put(R.id.photo_image, 10)
            sViewsWithIds.put(R.id.angle_view, 11)
        }
    }

    private var mboundView01: RelativeLayout
    /**
     * Despite its name, this is the included tools_layout binding, not the root view. The root
     * layout is mboundView01.
     */
    private var mboundView0: ToolsLayoutBinding
    private var mboundView1: LinearLayout
    private var mboundView2: FrameLayout
    private var mboundView4: ImageView
    private var mboundView5: ImageView
    private var mboundView6: ImageView
    private var mboundView7: ImageView
    private var mboundView8: ImageView
    /**
     * Each listener object is created on the first pass that has a page. Later passes only point
     * it at the current page through setValue.
     */
    private var mPageOnClickAngleAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickStopAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Dirty bits: 0x1 isSwitchOn, 0x2 oPhotoTake, 0x4 page, 0x8 view model, 0x10 full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated tree and fills the 12-slot array. The private constructor
     * then unpacks that array by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)) {
    }
    /**
     * The 2 passed to super is the number of local observable ids used: 0 for isSwitchOn and 1 for
     * oPhotoTake. The angle view, photo image and preview view come from slots 11, 10 and 3.
     */
    private constructor(bindingComponent: DataBindingComponent?,
                 root: View,
                 bindings: Array<Any?>) : super(bindingComponent, root, 2
            , bindings[11] as AngleView?
            , bindings[10] as ImageView?
            , bindings[3] as PreviewView?
            ) {
        mboundView0 = bindings[9] as ToolsLayoutBinding
        // Registers the tools bar binding as contained in this one. The two bindings are then
        // handled together from here on.
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as RelativeLayout
        // Clearing the tags removes the markers that mapBindings used to find these views.
        mboundView01.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as FrameLayout
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        this.previewView.setTag(null)

        setRootTag(root)
        // Schedules a first pass with a full refresh. Every view therefore gets its static values
        // and listeners before any variable change is tracked.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. The 0x10 bit alone selects
                // every update block in executeBindings, because every mask used there includes
                // it.
                mDirtyFlags = 0x10L
        }
        // The child gets its own full refresh, so its static setters also run again.
        mboundView0.invalidateAll()

        requestRebind()
    }

    /**
     * Returns true while either this binding or the included tools bar has changes not yet
     * applied.
     */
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 16 routes to setPage and id 24 to setViewModel. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (16 == variableId) {
            setPage(variable as RulerMeasureFragment?)
        }
        else if (24 == variableId) {
            setViewModel(variable as RulerMeasureViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setPage(Page: RulerMeasureFragment?) {
        this.mPage = Page
        synchronized(this) {
            // The page bit 0x4 only reaches the listener blocks, which use mask 0x14. A new page
            // never re-reads view-model values.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: RulerMeasureViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x8 reaches both LiveData blocks (masks 0x19 and 0x1a). Swapping the view model
            // therefore re-registers both observers and re-reads both values, but leaves the
            // listeners untouched.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Local id 0 is the registration made for isSwitchOn, id 1 the one for oPhotoTake;
     * anything else is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsSwitchOn(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOPhotoTake(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelIsSwitchOn(ViewModelIsSwitchOn: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks isSwitchOn dirty. Example: isSwitchOn flips, so the flags become
        // 0x1. That value hits masks 0x1b and 0x19 but not 0x1a or 0x14, so only the title, the
        // right text and the two containers are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelOPhotoTake(ViewModelOPhotoTake: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks oPhotoTake dirty. Example: a flags value of 0x2 passes mask 0x1a
        // but not 0x19, so only the photo buttons and the preview are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included tools bar gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // These locals stay null or false unless a block below fills them. With a null page, all
        // four listener locals stay null, so the views are bound with no click handler.
        var currentMPageOnClickAngleAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var currentMPageOnClickStopAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var currentMPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var currentMPageOnClickTakeAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var currentMViewModelIsSwitchOnValue: Boolean = false
        var currentMViewModelIsSwitchOnValueNot: Boolean = false
        var currentMViewModelTitleText: String? = null
        var currentMViewModelRightText: String? = null
        var currentMViewModelOPhotoTakeValue: Boolean = false
        var currentMViewModelOPhotoTakeValueNot: Boolean = false

        val currentMPage = mPage
        val currentMViewModel = mViewModel

        // Listeners are repointed on a page change or a full refresh, and only for a non-null
        // page. setValue returns the listener itself.
        if ((dirtyFlags and 0x14L) != 0L && currentMPage != null) {
            var pageOnClickAngle = mPageOnClickAngleAndroidViewViewOnClickListener
            if (pageOnClickAngle == null) {
                pageOnClickAngle = OnClickListenerImpl()
                mPageOnClickAngleAndroidViewViewOnClickListener = pageOnClickAngle
            }
            currentMPageOnClickAngleAndroidViewViewOnClickListener = pageOnClickAngle.setValue(currentMPage)
            var pageOnClickStop = mPageOnClickStopAndroidViewViewOnClickListener
            if (pageOnClickStop == null) {
                pageOnClickStop = OnClickListenerImpl1()
                mPageOnClickStopAndroidViewViewOnClickListener = pageOnClickStop
            }
            currentMPageOnClickStopAndroidViewViewOnClickListener = pageOnClickStop.setValue(currentMPage)
            var pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener
            if (pageOnClickBackUp == null) {
                pageOnClickBackUp = OnClickListenerImpl2()
                mPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUp
            }
            currentMPageOnClickBackUpAndroidViewViewOnClickListener = pageOnClickBackUp.setValue(currentMPage)
            var pageOnClickTake = mPageOnClickTakeAndroidViewViewOnClickListener
            if (pageOnClickTake == null) {
                pageOnClickTake = OnClickListenerImpl3()
                mPageOnClickTakeAndroidViewViewOnClickListener = pageOnClickTake
            }
            currentMPageOnClickTakeAndroidViewViewOnClickListener = pageOnClickTake.setValue(currentMPage)
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
                if ((dirtyFlags and 0x19L) != 0L) {
                    // A null view model yields a null LiveData. safeUnbox then reads that null as
                    // false.
                    val viewModelIsSwitchOn: MutableLiveData<Boolean>? = currentMViewModel?.isSwitchOn
                    // Links local id 0 to this LiveData, so its changes come back through
                    // onFieldChange. Passing a different object, or null, replaces the previous
                    // registration.
                    updateLiveDataRegistration(0, viewModelIsSwitchOn)
                    currentMViewModelIsSwitchOnValue = ViewDataBinding.safeUnbox(viewModelIsSwitchOn?.value)
                    if ((dirtyFlags and 0x19L) != 0L) {
                        if (currentMViewModelIsSwitchOnValue) {
                                dirtyFlags = dirtyFlags or 0x40L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x20L
                        }
                    }
                    // The title and the right text pick from the same two strings with opposite
                    // conditions: when isSwitchOn is true, the title gets the first string and the
                    // right text the second, and the reverse when it is false.
                    currentMViewModelTitleText = if (currentMViewModelIsSwitchOnValue) getRoot().getResources().getString(R.string.ruler_mode) else getRoot().getResources().getString(R.string.angle_mode)
                    val switchOff = !currentMViewModelIsSwitchOnValue
                    if ((dirtyFlags and 0x19L) != 0L) {
                        if (switchOff) {
                                dirtyFlags = dirtyFlags or 0x100L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x80L
                        }
                    }
                    // Worked case: with no view model, switchOff is true. mboundView1 is then
                    // hidden and mboundView2 is shown.
                    currentMViewModelIsSwitchOnValueNot = ViewDataBinding.safeUnbox(switchOff)
                    currentMViewModelRightText = if (switchOff) getRoot().getResources().getString(R.string.ruler_mode) else getRoot().getResources().getString(R.string.angle_mode)
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                    val viewModelOPhotoTake: MutableLiveData<Boolean>? = currentMViewModel?.oPhotoTake
                    // Links local id 1 to oPhotoTake, which onFieldChange routes to
                    // onChangeViewModelOPhotoTake.
                    updateLiveDataRegistration(1, viewModelOPhotoTake)
                    currentMViewModelOPhotoTakeValue = ViewDataBinding.safeUnbox(viewModelOPhotoTake?.value)
                    // A null view model or a null value reads as false. In that case mboundView5
                    // and mboundView6 show, while mboundView4, mboundView7, mboundView8 and the
                    // preview hide.
                    currentMViewModelOPhotoTakeValueNot = ViewDataBinding.safeUnbox(!currentMViewModelOPhotoTakeValue)
                }
        }

        // These values are fixed and are applied only on a full refresh, never for a single
        // variable change.
        if ((dirtyFlags and 0x10L) != 0L) {
                        mboundView0.setLeftIcon(R.drawable.icon_back)
                        mboundView0.setRightIcon(R.drawable.icon_title_right)
                        mboundView0.setRightShow(true)

            // Sets a pressed-state alpha of 0.8 on the three action buttons, mboundView6 to
            // mboundView8.
            ViewBindingHelper.setPressAlpha(mboundView6, 0.8f)
            ViewBindingHelper.setPressAlpha(mboundView7, 0.8f)
            ViewBindingHelper.setPressAlpha(mboundView8, 0.8f)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
                mboundView0.setTitle(currentMViewModelTitleText)
                mboundView0.setRightText(currentMViewModelRightText)

            // Exactly one of the two containers is visible, chosen by isSwitchOn.
            ViewBindingHelper.setVisible(mboundView1, currentMViewModelIsSwitchOnValue)
            ViewBindingHelper.setVisible(mboundView2, currentMViewModelIsSwitchOnValueNot)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
                // Left click finishes the activity. Right click runs the mode toggle, which first
                // checks permissions.
                mboundView0.setLeftClick(currentMPageOnClickBackUpAndroidViewViewOnClickListener)
                mboundView0.setRightClick(currentMPageOnClickAngleAndroidViewViewOnClickListener)

            // mboundView6 and mboundView7 share the take listener. oPhotoTake shows exactly one of
            // them, so whichever is visible flips oPhotoTake back.
            ViewBindingHelper.setOnClick(mboundView6, currentMPageOnClickTakeAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(mboundView7, currentMPageOnClickTakeAndroidViewViewOnClickListener)
            // The stop listener goes on mboundView8, which is visible only while oPhotoTake is
            // true.
            ViewBindingHelper.setOnClick(mboundView8, currentMPageOnClickStopAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // oPhotoTake true shows mboundView4, mboundView7, mboundView8 and the preview. False
            // shows mboundView5 and mboundView6 instead.
            ViewBindingHelper.setVisible(mboundView4, currentMViewModelOPhotoTakeValue)
            ViewBindingHelper.setVisible(mboundView5, currentMViewModelOPhotoTakeValueNot)
            ViewBindingHelper.setVisible(mboundView6, currentMViewModelOPhotoTakeValueNot)
            ViewBindingHelper.setVisible(mboundView7, currentMViewModelOPhotoTakeValue)
            ViewBindingHelper.setVisible(mboundView8, currentMViewModelOPhotoTakeValue)
            ViewBindingHelper.setVisible(this.previewView, currentMViewModelOPhotoTakeValue)
        }
        // Runs the tools bar's own pass after the setters above, so it applies the values set
        // during this pass.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }
    // Listener Stub Implementations
    class OnClickListenerImpl3 : android.view.View.OnClickListener{
        /**
         * The page this listener acts on. Each binding pass replaces it through setValue.
         */
        private var value: RulerMeasureFragment? = null
        @SensorsDataInstrumented
                override fun onClick(arg0: android.view.View) {
            // Needs a bound page and a non-null oPhotoTake value. Flipping it marks 0x2, which
            // drives the visibility block on the next pass.
            val fragment = value!!
            fragment.viewModel.oPhotoTake.value = !fragment.viewModel.oPhotoTake.value!!
                // Reports the click to the analytics helper after the action has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
        fun setValue(value: RulerMeasureFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value ==  null) null else this
        }
    }
    class OnClickListenerImpl2 : android.view.View.OnClickListener{
        private var value: RulerMeasureFragment? = null
        @SensorsDataInstrumented
                override fun onClick(arg0: android.view.View) {
            val fragment = value!!
            // Finishes the host activity. If the fragment has no activity, nothing happens.
            fragment.activity?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
        fun setValue(value: RulerMeasureFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value ==  null) null else this
        }
    }
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: RulerMeasureFragment? = null
        @SensorsDataInstrumented
                override fun onClick(arg0: android.view.View) {
            val fragment = value!!
            // isFrozen is toggled first, so the check below reads the new state. Freezing captures
            // a frame, and unfreezing clears the image.
            fragment.viewModel.isFrozen.value = !fragment.viewModel.isFrozen.value!!
            // While frozen, the photo image holds the current camera frame
            val bitmap = if (fragment.viewModel.isFrozen.value!!) fragment.binding.previewView.bitmap else null
            // A null bitmap clears the photo image.
            fragment.binding.photoImage.setImageBitmap(bitmap)
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
        fun setValue(value: RulerMeasureFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value ==  null) null else this
        }
    }
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: RulerMeasureFragment? = null
        @SensorsDataInstrumented
                override fun onClick(arg0: android.view.View) {
            val fragment = value!!
            // requireContext needs the fragment to be attached.
            val context = fragment.requireContext()
            val permissions: List<String> = RulerMeasureFragment.PERMISSIONS
            // If every permission in PERMISSIONS is granted, the mode flips at once. Otherwise a
            // request is made with a PermissionDeniedAction and a ToggleSwitchAction built on the
            // fragment, and isSwitchOn is not changed here.
            if (PermissionChecker.hasPermissions(context, permissions)) {
                fragment.viewModel.isSwitchOn.value = !fragment.viewModel.isSwitchOn.value!!
            } else {
                PermissionRequester.request(fragment, permissions,
                        "\u6743\u9650\u8bf4\u660e\uff1a\u7528\u4e8e\u5b9e\u65f6\u67e5\u770b\u56fe\u7247\u7684\u89d2\u5ea6",
                        PermissionDeniedAction(fragment), ToggleSwitchAction(fragment))
            }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
        /**
         * Returns null for a null page, so the view gets no listener instead of one that points
         * nowhere.
         */
        fun setValue(value: RulerMeasureFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value ==  null) null else this
        }
    }
}
