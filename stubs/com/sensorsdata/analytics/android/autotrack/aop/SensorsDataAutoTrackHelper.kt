// Stand-in for the SensorsData analytics SDK: records nothing the app reads.
package com.sensorsdata.analytics.android.autotrack.aop

import android.view.View

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) = Unit

    @JvmStatic
    fun trackTabHost(tabId: String?) = Unit
}
