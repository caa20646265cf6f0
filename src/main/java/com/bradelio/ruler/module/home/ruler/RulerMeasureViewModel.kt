/*
 * Holds the ruler screen's state as boolean LiveData flags, which the fragment passes to its
 * layout binding.
 */
package com.bradelio.ruler.module.home.ruler

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class RulerMeasureViewModel(application: Application) : MYBaseViewModel(application) {
    /**
     * Starts true; ToggleSwitchAction inverts it.
     */
    val isSwitchOn = MutableLiveData(true)

    val isFrozen = MutableLiveData(false)
    val oPhotoTake = MutableLiveData(false)
}
