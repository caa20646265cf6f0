/*
 * Holds two LiveData flags, both starting false, that AngleFragment hands to its layout binding.
 */
package com.bradelio.ruler.module.home.ruler.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class AngleViewModel (application: Application) : MYBaseViewModel(application) {
    val isAngleLocked = MutableLiveData(false)
    val isAngleFrozen = MutableLiveData(false)
}
