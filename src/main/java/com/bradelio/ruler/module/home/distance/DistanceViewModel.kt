package com.bradelio.ruler.module.home.distance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class DistanceViewModel(application: Application) : MYBaseViewModel(application) {
    /** The user's height in cm; 0 until it is entered. */
    val oHeight = MutableLiveData<Int?>(0)

    /** How far the camera looks below the horizon, in whole degrees. */
    var downAngle = 0
}
