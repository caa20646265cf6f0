package com.bradelio.ruler.module.mine

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

/**
 * Holds no state of its own beyond MYBaseViewModel.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app)
