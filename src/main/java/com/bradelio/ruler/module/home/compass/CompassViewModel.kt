/*
 * Holds the compass screen's observable text and flags, which the fragment writes and which reach
 * the layout through data binding.
 */
package com.bradelio.ruler.module.home.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class CompassViewModel(app: Application) : MYBaseViewModel(app) {
    val directionText = MutableLiveData("北0")
    val nightModeEnable = MutableLiveData(false)
    val longitudeText = MutableLiveData("--")
    val latitudeText = MutableLiveData("--")
    val errorMessage = MutableLiveData<String>()
}
