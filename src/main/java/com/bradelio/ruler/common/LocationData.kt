/*
 * Creates a fresh location client each time the LiveData gains its first active observer, and
 * stops it when the last observer leaves. LiveData keeps the last fix, so a new observer receives
 * it at once.
 */
package com.bradelio.ruler.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import org.koin.core.context.GlobalContext

/** The latest location fix; the location client runs while someone observes it. */
object LocationData {
    private var client: AMapLocationClient? = null

    val location: MutableLiveData<AMapLocation> = object : MutableLiveData<AMapLocation>() {
        override fun onActive() {
            // Needs Koin to be started, as App.onCreate does, before anyone observes; otherwise
            // GlobalContext.get() throws.
            client = AMapLocationClient(GlobalContext.get().get<Context>()).apply {
                setLocationListener { value = it }
                startLocation()
            }
        }

        override fun onInactive() {
            client?.stopLocation()
        }
    }
}
