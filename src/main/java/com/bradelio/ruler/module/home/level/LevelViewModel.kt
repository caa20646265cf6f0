package com.bradelio.ruler.module.home.level

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class LevelViewModel(app: Application) : MYBaseViewModel(app)
