/*
 * Holds the area screens' tip state and measuring flag as LiveData for the layouts, the tips image
 * URI built from the package name and drawable id, and the unit label.
 */
package com.bradelio.ruler.module.home.area

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.R
import com.bradelio.ruler.module.base.MYBaseViewModel

class AreaViewModel(application: Application) : MYBaseViewModel(application) {
    val oTipsShow = MutableLiveData(true)

    /** 1: mark the polygon; 2: give a side's real length. */
    val oTipsStep = MutableLiveData(1)

    /** True once the polygon is closed and a side's length is given. */
    val mStartMeasurement = MutableLiveData(false)

    val tipsImageUrl = "android.resource://${application.packageName}/${R.drawable.area_tips}"

    /** The unit of the side lengths entered. */
    val unit = "m"
}
