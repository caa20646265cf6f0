/*
 * Holds the calculator's sound and vibration mute flags, read from preferences once when the view
 * model is created, and whether history is shown, which starts false.
 */
package com.bradelio.ruler.module.calculate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel
import util.PrefsHelper

class CalculateViewModel(app: Application) : MYBaseViewModel(app) {
    /** Saved by the speaker and vibrate keys as "isa" and "isv". */
    val soundMuted = MutableLiveData(PrefsHelper.getBoolean(app, "isa", false))
    val vibrationMuted = MutableLiveData(PrefsHelper.getBoolean(app, "isv", false))
    val historyVisible = MutableLiveData(false)
}
