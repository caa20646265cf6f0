/*
 * Empty view model that gives the BMI result layout its viewModel variable.
 */
package com.bradelio.ruler.module.home.bmi

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class CalcResultViewModel(app: Application) : MYBaseViewModel(app)
