/*
 * Holds no state beyond what the base view model provides.
 */
package com.bradelio.ruler.module.home

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app)
