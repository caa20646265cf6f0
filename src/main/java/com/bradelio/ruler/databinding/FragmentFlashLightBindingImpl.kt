/*
 * Binds the flashlight screen to a FlashLightFragment (the page) and a FlashLightViewModel using a
 * dirty bitmask: 0x1 is the oFlashIsOn LiveData, 0x2 the page, 0x4 the view model and 0x8 a full
 * invalidate. executeBindings takes and clears the mask and switches the flash, SOS and switch
 * images between their on and off drawables according to the flash state. It installs click
 * listeners only when the page or a full invalidate is flagged. The listeners forward to the page:
 * the switch stops SOS and toggles the flash, the SOS image starts or stops a blinking coroutine
 * held in sosJob, and the back button finishes the activity.
 */
package com.bradelio.ruler.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import util.ViewBindingHelper
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.flashlight.FlashLightFragment
import com.bradelio.ruler.module.home.flashlight.FlashLightViewModel
import com.bradelio.ruler.module.home.flashlight.SosBlinkCoroutine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch

/**
 * mapBindings fills five slots: 0 is the root FrameLayout, 1 the flash image, 2 the switch image
 * (passed to the base as switcher), 3 the SOS image and 4 the included toolbar binding.
 */
class FragmentFlashLightBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : FragmentFlashLightBinding(bindingComponent, root, 1, objects[2] as ImageView?) {
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnPageSosAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Starts with every bit set, but invalidateAll in the init block replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding
    private val mboundView01: FrameLayout
    private val mboundView1: ImageView
    private val mboundView3: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the oFlashIsOn LiveData registered in executeBindings. Other ids
            // are ignored and report no change.
            0 -> return onChangeViewModelOFlashIsOn(o as MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOFlashIsOn(
        ViewModelOFlashIsOn: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var flashDrawable: Drawable? = null
        var dirtyFlags: Long
        // Copying and clearing the mask under the lock means a change flagged during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        val pageOnClickSwitcher: OnClickListenerImpl?
        val pageOnPageSos: OnClickListenerImpl1?
        val pageOnClickBackUp: OnClickListenerImpl2?
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            // Reached for page (0x2) or full invalidate (0x8) with a non-null page. Each listener
            // is created once and then retargeted through setValue.
            var switcherListener = this.mPageOnClickSwitcherAndroidViewViewOnClickListener
            if (switcherListener == null) {
                switcherListener = OnClickListenerImpl()
                this.mPageOnClickSwitcherAndroidViewViewOnClickListener = switcherListener
            }
            pageOnClickSwitcher = switcherListener.setValue(page)
            var sosListener = this.mPageOnPageSosAndroidViewViewOnClickListener
            if (sosListener == null) {
                sosListener = OnClickListenerImpl1()
                this.mPageOnPageSosAndroidViewViewOnClickListener = sosListener
            }
            pageOnPageSos = sosListener.setValue(page)
            var backUpListener = this.mPageOnClickBackUpAndroidViewViewOnClickListener
            if (backUpListener == null) {
                backUpListener = OnClickListenerImpl2()
                this.mPageOnClickBackUpAndroidViewViewOnClickListener = backUpListener
            }
            pageOnClickBackUp = backUpListener.setValue(page)
        } else {
            // Also taken when the page is null. The 0xa block below then installs these nulls,
            // which drops the clicks.
            pageOnClickBackUp = null
            pageOnClickSwitcher = null
            pageOnPageSos = null
        }
        // Mask 0xd covers the LiveData, the view model and a full invalidate, and any of these may
        // change the flash state.
        val viewModelChanged = (dirtyFlags and 0xdL) != 0L
        val sosDrawable: Drawable?
        val switcherDrawable: Drawable?
        if (viewModelChanged) {
            val viewModelOFlashIsOn = viewModel?.oFlashIsOn
            // Moves observation to the current view model's LiveData. A null view model leaves
            // nothing observed.
            updateLiveDataRegistration(0, viewModelOFlashIsOn)
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet all
            // three images show their off drawables.
            val flashIsOn = ViewDataBinding.safeUnbox(viewModelOFlashIsOn?.value)
            if (viewModelChanged) {
                // Marks which branch of the conditional drawables was taken
                dirtyFlags = if (flashIsOn) {
                    dirtyFlags or 0x20L or 0x80L or 512L
                } else {
                    dirtyFlags or 0x10L or 0x40L or 256L
                }
            }
            // For example, true picks flash_on, sos_on and switch_on, and false picks the three
            // off variants.
            flashDrawable = AppCompatResources.getDrawable(mboundView1.context, if (flashIsOn) R.drawable.flash_on else R.drawable.flash_off)
            sosDrawable = AppCompatResources.getDrawable(mboundView3.context, if (flashIsOn) R.drawable.sos_on else R.drawable.sos_off)
            switcherDrawable = AppCompatResources.getDrawable(switcher.context, if (flashIsOn) R.drawable.switch_on else R.drawable.switch_off)
        } else {
            // This branch runs only when the 0xd check below is also false, so these nulls are
            // never applied.
            switcherDrawable = null
            sosDrawable = null
        }
        // Only a full invalidate sets up the toolbar: a back icon, a title, and a right icon that
        // stays hidden.
        if ((8L and dirtyFlags) != 0L) {
            mboundView0.setLeftIcon(R.drawable.icon_back)
            mboundView0.setTitle(root.resources.getString(R.string.qcm_btn_flashlight))
            mboundView0.setRightIcon(R.drawable.icon_title_right)
            mboundView0.setRightShow(false)
        }
        if ((0xaL and dirtyFlags) != 0L) {
            mboundView0.setLeftClick(pageOnClickBackUp)
            ViewBindingHelper.setOnClick(mboundView3, pageOnPageSos)
            ViewBindingHelper.setOnClick(switcher, pageOnClickSwitcher)
        }
        // Uses the same mask as viewModelChanged, so exactly the drawables just loaded are
        // applied.
        if ((dirtyFlags and 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView1, flashDrawable)
            ImageViewBindingAdapter.setImageDrawable(mboundView3, sosDrawable)
            ImageViewBindingAdapter.setImageDrawable(switcher, switcherDrawable)
        }
        // The toolbar binding applies its own pending values after this pass.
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

    /**
     * Overwrites the mask with 0x8 rather than ORing into it. 0x8 alone passes every check in
     * executeBindings, so the dropped bits are not needed.
     */
    override fun invalidateAll() {
        synchronized(this) {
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
     * Id 16 selects the page and id 24 the view model. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setPage(variable as FlashLightFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as FlashLightViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: FlashLightFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: FlashLightViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Handler for the toolbar's back button. It finishes the activity, and does nothing when the
     * fragment has no activity.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: FlashLightFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            this.value!!.activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handler for the SOS image. sosJob doubles as the on/off state: null means no signal is
     * running.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: FlashLightFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            if (value.sosJob == null) {
                // The launched job is kept in sosJob so that the next press can cancel it.
                value.sosJob = value.viewModel.launch(block = SosBlinkCoroutine(value))
            } else {
                // Stop the running SOS signal
                value.viewModel.oSosIsOn.value = false
                value.viewModel.oFlashIsOn.value = true
                value.toggleFlash()
                value.sosJob?.cancel()
                // Clearing the job after cancelling it makes the next press start a new signal.
                value.sosJob = null
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Handler for the switch. Any SOS is stopped first: the state is set to false and the job is
     * cancelled and cleared, with the cancel skipped when there is no job. Only then is the flash
     * toggled.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: FlashLightFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.viewModel.oSosIsOn.value = false
            value.sosJob?.cancel()
            value.sosJob = null
            value.toggleFlash()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: FlashLightFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Index 0, the root, holds one include tagged tools_layout, and its binding goes to slot
         * 4.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)
        /**
         * Null because no view here is looked up by id alone.
         */
        private val sViewsWithIds: android.util.SparseIntArray? = null

        init {
            sIncludes.setIncludes(0, arrayOf("tools_layout"), intArrayOf(4), intArrayOf(R.layout.tools_layout))
        }
    }

    init {
        mboundView0 = objects[4] as ToolsLayoutBinding
        setContainedBinding(mboundView0)
        mboundView01 = objects[0] as FrameLayout
        mboundView01.setTag(null)
        mboundView1 = objects[1] as ImageView
        mboundView1.setTag(null)
        mboundView3 = objects[3] as ImageView
        mboundView3.setTag(null)
        switcher.setTag(null)
        setRootTag(root)
        // Runs last so that the first pass sees bit 0x8 and fills every view.
        invalidateAll()
    }
}
