/*
 * Activity-scoped view model for MainActivity that adds nothing to MYBaseViewModel.
 */
package com.bradelio.ruler.module.main

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {
}
