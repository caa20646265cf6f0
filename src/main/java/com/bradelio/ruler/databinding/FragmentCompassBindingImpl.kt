/*
 * Binds the compass fragment layout: an included tools_layout header, a rounded row that starts
 * the location flow, and three TextViews for the view model's error message, longitude and
 * latitude. Camera preview and compass views go to the base class. Setting the page or the view
 * model, or a change in any of the three observed LiveData values, sets a dirty bit and schedules
 * executeBindings. That method reads the bits once, re-registers the LiveData it needs and updates
 * only the views whose bits are set. Two cached listeners target the page: one navigates back, and
 * the other checks for and requests fine location permission.
 */
package com.bradelio.ruler.databinding

import android.Manifest
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.CommonTracker
import com.welsalia.permission.PermissionDialog
import com.welsalia.permission.PermissionRequester
import com.welsalia.permission.PermissionResultHandler
import com.bradelio.ruler.common.PermissionCallbacks
import com.bradelio.ruler.module.home.compass.CompassFragment
import com.bradelio.ruler.module.home.compass.CompassViewModel
import com.bradelio.ruler.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import permissions.PermissionChecker
import permissions.PermissionList
import permissions.PermissionRequest
import util.ViewBindingHelper

class FragmentCompassBindingImpl : FragmentCompassBinding {

    /**
     * Back listener, created on the first bind that has a page and then reused with only its
     * fragment replaced.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Location listener for the rounded row, cached in the same way.
     */
    private var mPageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Included header binding from slot 5. Every use asserts that it is non-null.
     */
    @Nullable
    private val mboundView0: ToolsLayoutBinding?

    private val mboundView01: FrameLayout

    /**
     * Rounded row in slot 1 that receives the location listener.
     */
    private val mboundView1: QMUIRoundLinearLayout

    /**
     * Slots 2, 3 and 4 show errorMessage, longitudeText and latitudeText, in that order.
     */
    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    /**
     * Dirty bits: 0x1 errorMessage, 0x2 longitudeText, 0x4 latitudeText, 0x8 page, 0x10 viewModel
     * and 0x20 full rebind. invalidateAll replaces the initial -1 with 0x20.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Slot 5 is the header, and slots 6 to 11 are the id-only views passed to the base class. The
     * 3 is the count of observed fields, which matches LiveData indexes 0 to 2.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        bindings[11] as ImageView?,
        bindings[9] as FrameLayout?,
        bindings[10] as ImageView?,
        bindings[8] as LinearLayout?,
        bindings[6] as PreviewView?,
        bindings[7] as FrameLayout?
    ) {
        mboundView0 = bindings[5] as ToolsLayoutBinding?
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as FrameLayout
        mboundView01.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x20 makes every branch of executeBindings run. The header is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if any own bit is set or if the header has work left.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Id 16 goes to setPage and id 24 to setViewModel. Any other id returns false, and a value of
     * the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setPage(variable as CompassFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as CompassViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 refreshes both listeners on the next bind.
     */
    override fun setPage(page: CompassFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x10 makes the next bind read all three LiveData from the new view model and move their
     * observers to it.
     */
    override fun setViewModel(viewModel: CompassViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Also passes the owner to the header. The LiveData registrations made in executeBindings
     * observe under this owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is errorMessage, 1 is
        // longitudeText and 2 is latitudeText. Any other index causes no rebind.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelErrorMessage(
                    `object` as MutableLiveData<String>?, fieldId
                )
            }
            1 -> {
                return onChangeViewModelLongitudeText(
                    `object` as MutableLiveData<String>?, fieldId
                )
            }
            2 -> {
                return onChangeViewModelLatitudeText(
                    `object` as MutableLiveData<String>?, fieldId
                )
            }
        }
        return false
    }

    /**
     * LiveData changes arrive with fieldId 0. For that id it sets bit 0x1 and returns true so that
     * a rebind follows. Any other fieldId is ignored.
     */
    private fun onChangeViewModelErrorMessage(ViewModelErrorMessage: MutableLiveData<String>?, fieldId: Int): Boolean {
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
     * Same rule, setting bit 0x2 for the longitude text.
     */
    private fun onChangeViewModelLongitudeText(ViewModelLongitudeText: MutableLiveData<String>?, fieldId: Int): Boolean {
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
     * Same rule, setting bit 0x4 for the latitude text.
     */
    private fun onChangeViewModelLatitudeText(ViewModelLatitudeText: MutableLiveData<String>?, fieldId: Int): Boolean {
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
     * Reads and clears the bits under the lock, so changes made during the pass land in the next
     * one. Each LiveData block runs when its own bit, the view-model bit 0x10 or the full bit 0x20
     * is set, giving masks 0x31, 0x32 and 0x34. For example, a new longitude value leaves only 0x2
     * set, so only the longitude is re-read and only slot 3's text changes.
     */
    public override fun executeBindings() {
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var dirtyFlags: Long = 0
        var viewModelErrorMessageGetValue: String? = null
        var viewModelLongitudeTextGetValue: String? = null
        var viewModelLatitudeTextGetValue: String? = null
        var pageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x28 means a page change or a full rebind. With no page, both listeners stay null.
        if (dirtyFlags and 0x28L != 0L && page != null) {
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            pageOnClickBackAndroidViewViewOnClickListener = backListener.setValue(page)
            var locationListener = mPageOnClickLocationAndroidViewViewOnClickListener
            if (locationListener == null) {
                locationListener = OnClickListenerImpl1()
                mPageOnClickLocationAndroidViewViewOnClickListener = locationListener
            }
            pageOnClickLocationAndroidViewViewOnClickListener = locationListener.setValue(page)
        }
        // 0x37 covers all three LiveData bits plus the view-model and full-rebind bits.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelErrorMessage: LiveData<String>? = viewModel?.errorMessage
                // Moves observer index 0 to the current view model's LiveData, or drops it when
                // the view model is null. In that case the text is null too.
                updateLiveDataRegistration(0, viewModelErrorMessage)
                viewModelErrorMessageGetValue = viewModelErrorMessage?.value
            }
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelLongitudeText: LiveData<String>? = viewModel?.longitudeText
                updateLiveDataRegistration(1, viewModelLongitudeText)
                viewModelLongitudeTextGetValue = viewModelLongitudeText?.value
            }
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelLatitudeText: LiveData<String>? = viewModel?.latitudeText
                updateLiveDataRegistration(2, viewModelLatitudeText)
                viewModelLatitudeTextGetValue = viewModelLatitudeText?.value
            }
        }
        // Both click targets are set together, and both receive null when there is no page.
        if (dirtyFlags and 0x28L != 0L) {
            mboundView0!!.leftClick = pageOnClickBackAndroidViewViewOnClickListener
            ViewBindingHelper.setOnClick(mboundView1, pageOnClickLocationAndroidViewViewOnClickListener)
        }
        // The header's icon, hidden right side and title are set only on a full rebind.
        if (dirtyFlags and 0x20L != 0L) {
            mboundView0!!.leftIcon = R.drawable.icon_back
            mboundView0.rightShow = false
            mboundView0.title = root.getResources().getString(R.string.qcm_btn_compass)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelErrorMessageGetValue)
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelLongitudeTextGetValue)
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelLatitudeTextGetValue)
        }
        // Flushes the header's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            // tools_layout is included in the root layout at slot 5.
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "tools_layout"
                ),
                intArrayOf(
                    5
                ),
                intArrayOf(
                    R.layout.tools_layout
                )
            )
            // Views with ids but no expressions, mapped to slots 6 to 11 for the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.preview_view, 6)
            sViewsWithIds.put(R.id.view, 7)
            sViewsWithIds.put(R.id.content_layout, 8)
            sViewsWithIds.put(R.id.compass_layout, 9)
            sViewsWithIds.put(R.id.image, 10)
            sViewsWithIds.put(R.id.compass, 11)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: CompassFragment? = null
        /**
         * Null in, null out, so no listener is attached without a fragment.
         */
        fun setValue(value: CompassFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The page is used as a BaseFragment for its navigateBack. The !! throws if no
            // fragment was set.
            val fragment: BaseFragment<*, *> = value!!
            fragment.navigateBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CompassFragment? = null
        fun setValue(value: CompassFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // requireContext and requireActivity throw if the fragment is not attached.
            val fragment: Fragment = value!!
            // Without location permission: show the explanation dialog if needed, then request it
            if (!PermissionChecker.hasPermissions(fragment.requireContext(), PermissionList.of(Manifest.permission.ACCESS_FINE_LOCATION))) {
                val activity: FragmentActivity = fragment.requireActivity()
                val success = PermissionCallbacks.success
                val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                // The permission is checked again against the activity. Only if it is still
                // missing is the request tracked and the dialog created, stored in the shared
                // PermissionRequester.dialog and shown.
                if (!PermissionChecker.hasPermissions(activity, permissions)) {
                    CommonTracker.onRequestPermission(CommonTracker.instance)
                    val dialog = DialogFactory.create(PermissionDialog(activity))
                    PermissionRequester.dialog = dialog
                    dialog.show(activity)
                }
                // The request is sent whether or not the dialog was shown. The result goes to a
                // handler that holds PermissionCallbacks.success.
                val request = PermissionRequest(activity)
                request.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                request.request(PermissionResultHandler(null, activity, success, null))
            }
            // Every click is reported, whether or not the permission was already granted.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
