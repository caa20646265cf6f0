/*
 * Binds the area result screen: a toolbar include with a back button, a result image and a
 * total-area label. Setting page or viewModel sets a bit in mDirtyFlags (0x1 for page, 0x2 for
 * viewModel) and requests a rebind. invalidateAll sets 0x4. executeBindings then reads and clears
 * those bits and refreshes only the views whose mask matches. The page supplies the back listener,
 * which finishes its activity, and the viewModel supplies imageUrl and totalArea. Each pass ends
 * by running the toolbar include's own pending bindings.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.area.result.ResultAreaViewModel
import com.bradelio.ruler.module.home.area.result.ResultFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import image.ImageUrlBinder

/**
 * 结果
 */
class FragmentAreaResultBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FragmentAreaResultBinding(component, view, 0) {
    /**
     * mapBindings walks the inflated tree and fills a 4-slot array by binding index: 0 is the root
     * FrameLayout, 1 the ImageView, 2 the TextView and 3 the included toolbar binding, matching
     * the casts below.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes,
            sViewsWithIds)
    )

    /**
     * Created on the first pass that has a non-null page, then reused; later passes only swap its
     * target fragment through setValue.
     */
    private var mPageOnClickBackUpAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set; init's invalidateAll then replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ToolsLayoutBinding =
        bindings[3] as ToolsLayoutBinding
    private val mboundView01: FrameLayout =
        bindings[0] as FrameLayout
    private val mboundView1: ImageView =
        bindings[1] as ImageView
    private val mboundView2: TextView =
        bindings[2] as TextView

    init {
        // Registers the include as a child binding, so its pending state counts toward this one's
        // and it runs through executeBindingsOn.
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Own dirty bits are checked under the same lock the setters use; if they are clear,
            // the included toolbar may still have pending work.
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
            // Assigns rather than ORs 0x4, because that bit alone matches every mask in
            // executeBindings (0x5, 0x6 and 0x4), so a full pass rewrites everything.
            mDirtyFlags = 4
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returns false because this layout registers no observable fields, so no field change can
        // mark it dirty.
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 16 routes to page and 24 to viewModel; any other id returns false, telling the caller
        // this layout has no such variable.
        when (variableId) {
            16 -> {
                page = variable as ResultFragment?
            }
            24 -> {
                viewModel = variable as ResultAreaViewModel?
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(Page: ResultFragment?) {
        mPage = Page
        synchronized(this) {
            // Bit 0x1 marks the page as changed; the 0x5 mask in executeBindings picks it up.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ResultAreaViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x2 marks the viewModel as changed; the 0x6 mask in executeBindings picks it up.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var totalAreaText: String? = null
        var viewModelTotalArea: String? = null
        var pageOnClickBackUp: OnClickListenerImpl? =null
        var dirtyFlags: Long
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own rebind, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page: ResultFragment? = page
        val viewModel: ResultAreaViewModel? = viewModel
        var viewModelImageUrl: String? = null
        val pageFlags = dirtyFlags and 0x5L
        if (pageFlags != 0L) {
            if (page != null) {
                if (mPageOnClickBackUpAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackUpAndroidViewViewOnClickListener =
                        OnClickListenerImpl()
                }
                // This branch runs only with a non-null page, so setValue returns the listener
                // itself here.
                pageOnClickBackUp = mPageOnClickBackUpAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        val viewModelFlags = dirtyFlags and 0x6L
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl
                viewModelTotalArea = viewModel.totalArea
            }
            // Built even when viewModel is null; the Kotlin template then renders the text null
            // after the prefix.
            totalAreaText = "合计面积:$viewModelTotalArea"
        }
        if (pageFlags != 0L) {
            mboundView0.leftClick = pageOnClickBackUp
        }
        if (viewModelFlags != 0L) {
            // Runs only for the viewModel bit or the full-invalidate bit. For example, after
            // setViewModel dirtyFlags is 0x2, and 0x2 and 0x6 gives 0x2, so both the image and the
            // text refresh.
            ImageUrlBinder.bindImageUrl(mboundView1, viewModelImageUrl)
            TextViewBindingAdapter.setText(mboundView2, totalAreaText)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Fixed toolbar setup, written only on a full invalidation, since no bound variable
            // feeds it.
            mboundView0.leftIcon = R.drawable.icon_back
            mboundView0.rightShow = false
            mboundView0.title = root.resources.getString(R.string.title_area)
        }
        // Run last so the include applies the leftClick and toolbar values set just above.
        executeBindingsOn(mboundView0)
    }

    // listener class

    class OnClickListenerImpl : View.OnClickListener {
        private var value: ResultFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Finishes the host activity when the fragment has one; if activity is null, nothing
            // is finished.
            value?.let { _value ->
                _value.activity?.finish()
            }
            // Reports the click to the analytics auto-tracker after the navigation action.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: ResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray?

        init {
            // Sized to the 4 binding slots; root index 0 holds one include of tools_layout, placed
            // into slot 3.
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes.setIncludes(
                0, arrayOf("tools_layout"), intArrayOf(3), intArrayOf(
                    R.layout
                        .tools_layout
                )
            )
            // No views are captured by id alone; every slot is found through a binding tag or the
            // include.
            sViewsWithIds = null
        }
    }

}
