package com.bradelio.ruler.module.home.decibelmeter

import android.app.Application
import com.bradelio.ruler.module.base.MYBaseViewModel

class StandardViewModel(app: Application) : MYBaseViewModel(app)
