package com.bradelio.ruler.module.home.decibelmeter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel

class DecibelMeterViewModel(app: Application) : MYBaseViewModel(app) {
    // 当前、最大、平均分贝
    val curDecibel = MutableLiveData(0)
    val maxDecibel = MutableLiveData(0)
    val averageDecibel = MutableLiveData(0)
    // 每次读到的分贝值
    val decibelAttributeList = ArrayList<Int>()
}
