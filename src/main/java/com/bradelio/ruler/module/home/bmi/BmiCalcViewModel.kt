/*
 * Holds the gender choice shared by the layout and BmiCalcFragment, starting as male.
 */
package com.bradelio.ruler.module.home.bmi

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class BmiCalcViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * true for male, the first gender row.
     */
    val mGender = MutableLiveData(true)
}
