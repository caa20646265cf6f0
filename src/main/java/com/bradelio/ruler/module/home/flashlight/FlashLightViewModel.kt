package com.bradelio.ruler.module.home.flashlight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradelio.ruler.module.base.MYBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlashLightViewModel(app: Application) : MYBaseViewModel(app) {
    val oFlashIsOn = MutableLiveData(false)
    val oSosIsOn = MutableLiveData(false)

    /** Runs the block on the main thread until it ends or this view model is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
