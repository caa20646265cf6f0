/*
 * A view model for the city-check screen that adds nothing to MYBaseViewModel.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class CheckCityViewModel(app: Application): MYBaseViewModel(app) {
}
