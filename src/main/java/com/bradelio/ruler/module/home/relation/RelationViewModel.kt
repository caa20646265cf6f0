package com.bradelio.ruler.module.home.relation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class RelationViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * The result line shows after "=", the hint until the first relation is chosen.
     */
    val showResult = MutableLiveData(false)
    val showHint = MutableLiveData(true)
}
