/*
 * Binds the home screen layout to a HomeFragment page. It maps sixteen views: three rows, two
 * rounded grids holding eight included item bindings, and two extra views passed to the base
 * class. Each tool entry gets a click listener that hands the page to runAfterInterAd or
 * runAfterRewardAd, along with a key and a navigation object. The eight grid items get their icons
 * and titles. setPage raises a dirty bit and requests a rebind. executeBindings then reads and
 * clears mDirtyFlags under a lock, reuses cached listener objects, and finally lets each included
 * binding apply what was set on it.
 */
package com.bradelio.ruler.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.ViewDataBinding
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.CheckAudioPermissionAndOpen
import com.bradelio.ruler.module.home.HomeFragment
import com.bradelio.ruler.module.home.HomeViewModel
import com.bradelio.ruler.module.home.NavigateToBmiCalcFragment
import com.bradelio.ruler.module.home.NavigateToCompassFragment
import com.bradelio.ruler.module.home.NavigateToConversionFragment
import com.bradelio.ruler.module.home.NavigateToDistanceFragment
import com.bradelio.ruler.module.home.NavigateToFlashLightFragment
import com.bradelio.ruler.module.home.NavigateToLevelFragment
import com.bradelio.ruler.module.home.NavigateToOilFragment
import com.bradelio.ruler.module.home.NavigateToRelationFragment
import com.bradelio.ruler.module.home.NavigateToRulerMeasureFragment
import com.bradelio.ruler.module.home.NavigateToTakeFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import util.ViewBindingHelper

open class FragmentHomeBindingImpl : FragmentHomeBinding {

    /**
     * Slot 4 of the mapped bindings. sIncludes declares slots 6 to 9 as the item layouts included
     * under it.
     */
    @NonNull
    private val topGrid: QMUIRoundLinearLayout

    /**
     * Nullable by type, but every method here dereferences all eight item bindings with !!. The
     * layout must therefore supply each of slots 6 to 13, or the first call throws.
     */
    @Nullable
    private val compassItem: ItemHomeLayoutBinding?

    @Nullable
    private val levelItem: ItemHomeLayoutBinding?

    @Nullable
    private val flashLightItem: ItemHomeLayoutBinding?

    @Nullable
    private val decibelItem: ItemHomeLayoutBinding?

    @NonNull
    private val bottomGrid: QMUIRoundLinearLayout

    /**
     * Slots 10 to 13 are the items included under bottomGrid (slot 5), in the order oil, bmi,
     * relation, conversion.
     */
    @Nullable
    private val oilItem: ItemHomeLayoutBinding?

    @Nullable
    private val bmiItem: ItemHomeLayoutBinding?

    @Nullable
    private val relationItem: ItemHomeLayoutBinding?

    @Nullable
    private val conversionItem: ItemHomeLayoutBinding?
    @NonNull
    private val rootLayout: android.widget.RelativeLayout
    /**
     * The ruler, distance and area rows (slots 1 to 3) get their listeners through
     * ViewBindingHelper.setOnClick rather than setOnClickListener.
     */
    @NonNull
    private val rulerLayout: android.widget.LinearLayout
    @NonNull
    private val distanceLayout: android.widget.LinearLayout
    @NonNull
    private val areaLayout: android.widget.LinearLayout
    /**
     * One cached listener per entry, created on first bind and reused afterwards. A later page
     * change only swaps the HomeFragment stored inside it, so views keep receiving the same
     * listener object.
     */
    private var mPageOnClickAreaMeasureAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mPageOnClickBmiCalcAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickCompassAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickConversionAndroidViewViewOnClickListener: OnClickListenerImpl9? = null
    private var mPageOnClickDecibelAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickDistanceMeasureAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickFlashLightAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickLevelMeasureAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickOilAndroidViewViewOnClickListener: OnClickListenerImpl10? = null
    private var mPageOnClickRelationAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * The ruler row's listener is an OnClickListenerImpl5, which calls
     * NavigateToRulerMeasureFragment.
     */
    private var mPageOnClickRulerAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    // 0x1: page changed, 0x4: full rebind
    private var mDirtyFlags = -1L

    /**
     * mapBindings walks the root view and fills a 16-slot array: 0 root, 1 to 3 rows, 4 and 5
     * grids, 6 to 13 included items, 14 and 15 the views listed in sViewsWithIds.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View):this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    /**
     * The 0 tells the base class there are no observed local fields, which is why onFieldChange
     * has nothing to handle. Slots 14 and 15 (img_ad and tap_ctrl_view) go to the base constructor
     * instead of being kept here.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>):super(bindingComponent, root, 0
            , bindings[14] as android.widget.ImageView?
            , bindings[15] as android.widget.FrameLayout?
            ) {
        this.rootLayout = bindings[0] as android.widget.RelativeLayout
        // Clears the tag that mapping relied on to find this view, so it does not stay on the view
        // after binding.
        this.rootLayout.setTag(null)
        this.rulerLayout = bindings[1] as android.widget.LinearLayout
        this.rulerLayout.setTag(null)
        this.distanceLayout = bindings[2] as android.widget.LinearLayout
        this.distanceLayout.setTag(null)
        this.areaLayout = bindings[3] as android.widget.LinearLayout
        this.areaLayout.setTag(null)
        this.topGrid = bindings[4] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.topGrid.setTag(null)
        this.compassItem = bindings[6] as ItemHomeLayoutBinding?
        setContainedBinding(this.compassItem)
        this.levelItem = bindings[7] as ItemHomeLayoutBinding?
        setContainedBinding(this.levelItem)
        this.flashLightItem = bindings[8] as ItemHomeLayoutBinding?
        setContainedBinding(this.flashLightItem)
        this.decibelItem = bindings[9] as ItemHomeLayoutBinding?
        setContainedBinding(this.decibelItem)
        this.bottomGrid = bindings[5] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.bottomGrid.setTag(null)
        this.oilItem = bindings[10] as ItemHomeLayoutBinding?
        setContainedBinding(this.oilItem)
        this.bmiItem = bindings[11] as ItemHomeLayoutBinding?
        setContainedBinding(this.bmiItem)
        this.relationItem = bindings[12] as ItemHomeLayoutBinding?
        setContainedBinding(this.relationItem)
        this.conversionItem = bindings[13] as ItemHomeLayoutBinding?
        setContainedBinding(this.conversionItem)
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root)
        // Forces the first executeBindings to be a full pass that sets every icon and title.
        // Without it, the grid items would stay empty until some later invalidateAll.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in. A pending 0x1 can be dropped because
     * the listener step tests mask 0x5, which 0x4 alone already satisfies.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        // The included items are invalidated too, so a full rebind also reaches their own
        // bindings.
        compassItem!!.invalidateAll()
        levelItem!!.invalidateAll()
        flashLightItem!!.invalidateAll()
        decibelItem!!.invalidateAll()
        oilItem!!.invalidateAll()
        bmiItem!!.invalidateAll()
        relationItem!!.invalidateAll()
        conversionItem!!.invalidateAll()
        // Schedules executeBindings rather than running it immediately.
        requestRebind()
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if any of the eight children
     * has pending work. It returns at the first true, checking its own flags under the lock first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (compassItem!!.hasPendingBindings()) {
            return true
        }
        if (levelItem!!.hasPendingBindings()) {
            return true
        }
        if (flashLightItem!!.hasPendingBindings()) {
            return true
        }
        if (decibelItem!!.hasPendingBindings()) {
            return true
        }
        if (oilItem!!.hasPendingBindings()) {
            return true
        }
        if (bmiItem!!.hasPendingBindings()) {
            return true
        }
        if (relationItem!!.hasPendingBindings()) {
            return true
        }
        if (conversionItem!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The owner is forwarded to each included binding so that lifecycle-aware bindings inside the
     * items follow the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        compassItem!!.setLifecycleOwner(lifecycleOwner)
        levelItem!!.setLifecycleOwner(lifecycleOwner)
        flashLightItem!!.setLifecycleOwner(lifecycleOwner)
        decibelItem!!.setLifecycleOwner(lifecycleOwner)
        oilItem!!.setLifecycleOwner(lifecycleOwner)
        bmiItem!!.setLifecycleOwner(lifecycleOwner)
        relationItem!!.setLifecycleOwner(lifecycleOwner)
        conversionItem!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Always returns false, because no observable fields are registered (local field count 0).
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true only for id 16 (the page) or id 24 (the view model); any other id is ignored
     * and reported as not set. Id 16 is the same id setPage passes to notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            16 -> setPage(variable as HomeFragment?)
            24 -> setViewModel(variable as HomeViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The page is stored before the flag is raised. A bind already running on another thread will
     * therefore pick up the new page on the rebind this requests.
     */
    override fun setPage(Page: HomeFragment?) {
        mPage = Page
        synchronized(this) {
            // OR keeps a pending 0x4, so a page change made after invalidateAll still gets the
            // full pass.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        // Calls the base requestRebind directly, which schedules executeBindings.
        super.requestRebind()
    }
    /**
     * Only stores the view model. No dirty bit is raised, no rebind is requested, and
     * executeBindings does not read it.
     */
    override fun setViewModel(ViewModel: HomeViewModel?) {
        mViewModel = ViewModel
    }

    /**
     * Runs in three steps. First it rebuilds listeners when bit 0x1 or 0x4 is set. Then it pushes
     * icons and titles into the items only when 0x4 is set. Last it lets every child execute its
     * pending bindings. For example, setPage alone leaves flags at 0x1: 0x1 and 0x5 is non-zero
     * but 0x1 and 0x4 is zero, so only the listeners are reattached.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared in one locked step. A setPage that arrives while this pass
        // is running therefore sets a fresh bit and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The page is read once, so every listener in this pass is bound to the same fragment even
        // if setPage runs concurrently.
        val homeFragmentPage = mPage
        var homeFragmentPageLevelClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var homeFragmentPageOilClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl10? = null
        var homeFragmentPageConversionClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl9? = null
        var homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var homeFragmentPageCompassClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var homeFragmentPageRelationClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
        var homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var homeFragmentPageRulerClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var homeFragmentPageAreaClickListenerAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
        var stringResourcesCompassAndroidStringQcmBtnCompass: String? = null
        var stringResourcesOilAndroidStringQcmBtnOil: String? = null
        var stringResourcesBmiCalcAndroidStringQcmBtnBmiCompute: String? = null
        var stringResourcesLevelAndroidStringQcmBtnLevel: String? = null
        // The zero and null defaults are only pushed into the items when 0x4 is set, and in that
        // case the block below has already replaced them.
        var drawableResFlashLightIconFlashLight: Int = 0
        var drawableResBmiCalcIconBmiCalc: Int = 0
        var stringResourcesDecibelAndroidStringQcmBtnDecibel: String? = null
        var drawableResDecibelIconDecibel: Int = 0
        var stringResourcesRelationAndroidStringQcmBtnRelation: String? = null
        var stringResourcesFlashLightAndroidStringQcmBtnFlashlight: String? = null
        var drawableResCompassIconCompass: Int = 0
        var drawableResConversionIconConversion: Int = 0
        var stringResourcesConversionAndroidStringQcmBtnConversion: String? = null
        var drawableResRelationIconRelation: Int = 0
        var drawableResOilIconOil: Int = 0
        var drawableResLevelIconLevel: Int = 0

        if ((dirtyFlags and 0x5L) != 0L) {
                // With a null page, every listener local stays null. The step below then sets a
                // null listener on each entry, which removes its click handling.
                if (homeFragmentPage != null) {
                    var homeFragmentPageLevelClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickLevelMeasureAndroidViewViewOnClickListener
                    // Reuses the cached object if there is one, otherwise creates it and caches
                    // it, then points it at the current page. setValue returns the listener itself
                    // here, because the page was already checked to be non-null.
                    homeFragmentPageLevelClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageLevelClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl().also{mPageOnClickLevelMeasureAndroidViewViewOnClickListener = it} else homeFragmentPageLevelClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickLevelMeasureAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickFlashLightAndroidViewViewOnClickListener
                    homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl1().also{mPageOnClickFlashLightAndroidViewViewOnClickListener = it} else homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickFlashLightAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageCompassClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickCompassAndroidViewViewOnClickListener
                    homeFragmentPageCompassClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageCompassClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl2().also{mPageOnClickCompassAndroidViewViewOnClickListener = it} else homeFragmentPageCompassClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickCompassAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageRelationClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickRelationAndroidViewViewOnClickListener
                    homeFragmentPageRelationClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageRelationClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl3().also{mPageOnClickRelationAndroidViewViewOnClickListener = it} else homeFragmentPageRelationClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickRelationAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickDecibelAndroidViewViewOnClickListener
                    homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl4().also{mPageOnClickDecibelAndroidViewViewOnClickListener = it} else homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickDecibelAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageRulerClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickRulerAndroidViewViewOnClickListener
                    homeFragmentPageRulerClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageRulerClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl5().also{mPageOnClickRulerAndroidViewViewOnClickListener = it} else homeFragmentPageRulerClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickRulerAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickDistanceMeasureAndroidViewViewOnClickListener
                    homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl6().also{mPageOnClickDistanceMeasureAndroidViewViewOnClickListener = it} else homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickDistanceMeasureAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickBmiCalcAndroidViewViewOnClickListener
                    homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl7().also{mPageOnClickBmiCalcAndroidViewViewOnClickListener = it} else homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickBmiCalcAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageAreaClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickAreaMeasureAndroidViewViewOnClickListener
                    homeFragmentPageAreaClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageAreaClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl8().also{mPageOnClickAreaMeasureAndroidViewViewOnClickListener = it} else homeFragmentPageAreaClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickAreaMeasureAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageConversionClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickConversionAndroidViewViewOnClickListener
                    homeFragmentPageConversionClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageConversionClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl9().also{mPageOnClickConversionAndroidViewViewOnClickListener = it} else homeFragmentPageConversionClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickConversionAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                    var homeFragmentPageOilClickListenerAndroidViewViewOnClickListenerTemp = mPageOnClickOilAndroidViewViewOnClickListener
                    homeFragmentPageOilClickListenerAndroidViewViewOnClickListener = (if (homeFragmentPageOilClickListenerAndroidViewViewOnClickListenerTemp == null) OnClickListenerImpl10().also{mPageOnClickOilAndroidViewViewOnClickListener = it} else homeFragmentPageOilClickListenerAndroidViewViewOnClickListenerTemp.also{ mPageOnClickOilAndroidViewViewOnClickListener = it}).setValue(homeFragmentPage)
                }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // The ruler, distance and area rows go through ViewBindingHelper.setOnClick. The grid
            // items set the listener directly on the root of their included layout.
            ViewBindingHelper.setOnClick(this.rulerLayout, homeFragmentPageRulerClickListenerAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(this.distanceLayout, homeFragmentPageDistanceClickListenerAndroidViewViewOnClickListener)
            ViewBindingHelper.setOnClick(this.areaLayout, homeFragmentPageAreaClickListenerAndroidViewViewOnClickListener)
            // The listener goes on the root of the included item layout, so the whole item is
            // clickable.
            this.compassItem!!.getRoot().setOnClickListener(homeFragmentPageCompassClickListenerAndroidViewViewOnClickListener)
            this.levelItem!!.getRoot().setOnClickListener(homeFragmentPageLevelClickListenerAndroidViewViewOnClickListener)
            this.flashLightItem!!.getRoot().setOnClickListener(homeFragmentPageFlashLightClickListenerAndroidViewViewOnClickListener)
            this.decibelItem!!.getRoot().setOnClickListener(homeFragmentPageDecibelClickListenerAndroidViewViewOnClickListener)
            this.oilItem!!.getRoot().setOnClickListener(homeFragmentPageOilClickListenerAndroidViewViewOnClickListener)
            this.bmiItem!!.getRoot().setOnClickListener(homeFragmentPageBmiCalcClickListenerAndroidViewViewOnClickListener)
            this.relationItem!!.getRoot().setOnClickListener(homeFragmentPageRelationClickListenerAndroidViewViewOnClickListener)
            this.conversionItem!!.getRoot().setOnClickListener(homeFragmentPageConversionClickListenerAndroidViewViewOnClickListener)
        }
        // Icon ids and titles are resolved only on a full rebind. A resource change such as a
        // locale change therefore shows up only after invalidateAll.
        if ((dirtyFlags and 0x4L) != 0L) {
                drawableResCompassIconCompass = R.drawable.icon_compass
                // Titles are read from the root view's resources at bind time, not cached between
                // passes.
                stringResourcesCompassAndroidStringQcmBtnCompass = root.resources.getString(R.string.qcm_btn_compass)
                drawableResLevelIconLevel = R.drawable.icon_level
                stringResourcesLevelAndroidStringQcmBtnLevel = root.resources.getString(R.string.qcm_btn_level)
                drawableResFlashLightIconFlashLight = R.drawable.icon_flash_light
                stringResourcesFlashLightAndroidStringQcmBtnFlashlight = root.resources.getString(R.string.qcm_btn_flashlight)
                drawableResDecibelIconDecibel = R.drawable.icon_decibel
                stringResourcesDecibelAndroidStringQcmBtnDecibel = root.resources.getString(R.string.qcm_btn_decibel)
                drawableResOilIconOil = R.drawable.icon_oil
                stringResourcesOilAndroidStringQcmBtnOil = root.resources.getString(R.string.qcm_btn_oil)
                drawableResBmiCalcIconBmiCalc = R.drawable.icon_bmi_calc
                stringResourcesBmiCalcAndroidStringQcmBtnBmiCompute = root.resources.getString(R.string.qcm_btn_bmi_compute)
                drawableResRelationIconRelation = R.drawable.icon_relation
                stringResourcesRelationAndroidStringQcmBtnRelation = root.resources.getString(R.string.qcm_btn_relation)
                drawableResConversionIconConversion = R.drawable.icon_conversion
                stringResourcesConversionAndroidStringQcmBtnConversion = root.resources.getString(R.string.qcm_btn_conversion)
        }
        // setImgIcon and setTitle only set variables on the child bindings. The views inside the
        // items change when those children execute below.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.compassItem!!.setImgIcon(drawableResCompassIconCompass)
            this.compassItem!!.setTitle(stringResourcesCompassAndroidStringQcmBtnCompass)
            this.levelItem!!.setImgIcon(drawableResLevelIconLevel)
            this.levelItem!!.setTitle(stringResourcesLevelAndroidStringQcmBtnLevel)
            this.flashLightItem!!.setImgIcon(drawableResFlashLightIconFlashLight)
            this.flashLightItem!!.setTitle(stringResourcesFlashLightAndroidStringQcmBtnFlashlight)
            this.decibelItem!!.setImgIcon(drawableResDecibelIconDecibel)
            this.decibelItem!!.setTitle(stringResourcesDecibelAndroidStringQcmBtnDecibel)
            this.oilItem!!.setImgIcon(drawableResOilIconOil)
            this.oilItem!!.setTitle(stringResourcesOilAndroidStringQcmBtnOil)
            this.bmiItem!!.setImgIcon(drawableResBmiCalcIconBmiCalc)
            this.bmiItem!!.setTitle(stringResourcesBmiCalcAndroidStringQcmBtnBmiCompute)
            this.relationItem!!.setImgIcon(drawableResRelationIconRelation)
            this.relationItem!!.setTitle(stringResourcesRelationAndroidStringQcmBtnRelation)
            this.conversionItem!!.setImgIcon(drawableResConversionIconConversion)
            this.conversionItem!!.setTitle(stringResourcesConversionAndroidStringQcmBtnConversion)
        }
        // Runs each child's own bindings in this same pass, so the icon and title values set above
        // reach their views now instead of on a later frame.
        executeBindingsOn(compassItem)
        executeBindingsOn(levelItem)
        executeBindingsOn(flashLightItem)
        executeBindingsOn(decibelItem)
        executeBindingsOn(oilItem)
        executeBindingsOn(bmiItem)
        executeBindingsOn(relationItem)
        executeBindingsOn(conversionItem)
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : android.view.View.OnClickListener{
        /**
         * The page the click is forwarded to. It is non-null whenever this listener is attached,
         * because null pages never reach setValue here.
         */
        private var value: HomeFragment? = null
        /**
         * Marks the click handler for the Sensors Data library, and the handler also reports the
         * click itself through trackViewOnClick.
         */
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            // Throws if the listener fires after its page was cleared. In this class, setValue is
            // only called with a non-null page.
            val value = this.value!!
            // Passes the level key and a NavigateToLevelFragment built around the same page to
            // runAfterInterAd. The click is tracked only after that call returns, so a throw there
            // skips tracking.
            value.runAfterInterAd("home_level_inter_ad", NavigateToLevelFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        /**
         * Returning null for a null page lets a caller hand the result straight to
         * setOnClickListener to clear the handler.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the flash light item; passes the flashlight key and NavigateToFlashLightFragment
     * to runAfterInterAd.
     */
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_flashlight_inter_ad", NavigateToFlashLightFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the compass item; passes the compass key and NavigateToCompassFragment to
     * runAfterInterAd.
     */
    class OnClickListenerImpl2 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_compass_inter_ad", NavigateToCompassFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the decibel item. Unlike the other grid items, it passes
     * CheckAudioPermissionAndOpen rather than a NavigateTo object to runAfterInterAd.
     */
    class OnClickListenerImpl4 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_decibel_inter_ad", CheckAudioPermissionAndOpen(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the oil item; passes the oil key and NavigateToOilFragment to runAfterInterAd.
     */
    class OnClickListenerImpl10 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_oil_inter_ad", NavigateToOilFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl10? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the bmi item; passes the bmi key and NavigateToBmiCalcFragment to
     * runAfterInterAd.
     */
    class OnClickListenerImpl7 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_bmi_inter_ad", NavigateToBmiCalcFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the relation item; passes the relation key and NavigateToRelationFragment to
     * runAfterInterAd.
     */
    class OnClickListenerImpl3 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_relation_inter_ad", NavigateToRelationFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the conversion item; passes the conversion key and NavigateToConversionFragment
     * to runAfterInterAd.
     */
    class OnClickListenerImpl9 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_conversion_inter_ad", NavigateToConversionFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the ruler row through ViewBindingHelper.setOnClick. It passes
     * NavigateToRulerMeasureFragment together with the key written below to runAfterInterAd.
     */
    class OnClickListenerImpl5 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterInterAd("home_distance_inter_ad", NavigateToRulerMeasureFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the distance row. This one calls runAfterRewardAd instead of runAfterInterAd,
     * with its own key and NavigateToDistanceFragment.
     */
    class OnClickListenerImpl6 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterRewardAd("ar_distance_reward_ad", NavigateToDistanceFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Attached to the area row. Like the distance row, it goes through runAfterRewardAd, passing
     * NavigateToTakeFragment.
     */
    class OnClickListenerImpl8 : android.view.View.OnClickListener{
        private var value: HomeFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: android.view.View) {
            val value = this.value!!
            value.runAfterRewardAd("ar_area_reward_ad", NavigateToTakeFragment(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: HomeFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Static layout metadata shared by every instance and handed to mapBindings by the public
     * constructor.
     */
    companion object {
        /**
         * Sized 16 to match the slot count passed to mapBindings, so every slot index used here is
         * in range.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)
        private val sViewsWithIds: SparseIntArray

        init {
            // Declares that the view at slot 4 includes four item_home_layout layouts, bound into
            // slots 6 to 9. The constructor reads them in that order as compass, level, flash
            // light and decibel.
            sIncludes.setIncludes(4,
                    arrayOf("item_home_layout","item_home_layout","item_home_layout","item_home_layout"),
                    intArrayOf(6,7,8,9),
                    intArrayOf(R.layout.item_home_layout,R.layout.item_home_layout,R.layout.item_home_layout,R.layout.item_home_layout))
            // Same for the view at slot 5, whose four included items fill slots 10 to 13.
            sIncludes.setIncludes(5,
                    arrayOf("item_home_layout","item_home_layout","item_home_layout","item_home_layout"),
                    intArrayOf(10,11,12,13),
                    intArrayOf(R.layout.item_home_layout,R.layout.item_home_layout,R.layout.item_home_layout,R.layout.item_home_layout))
            // Maps view ids that are not bound through tags to their slots. Changing these numbers
            // means changing the indexes the private constructor passes to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.img_ad, 14)
            sViewsWithIds.put(R.id.tap_ctrl_view, 15)
        }
    }
}
