// Stand-in for the AMap location SDK's AMapLocationClient and AMapLocationListener: fixes from Android's LocationManager.
package com.amap.api.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: AMapLocationListener? = null
    /**
     * Fixes pass on as Android reports them, in WGS-84; the AMap SDK reports GCJ-02 coordinates
     * within China by default.
     */
    private val relay = LocationListener { listener?.onLocationChanged(AMapLocation(it.latitude, it.longitude)) }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Asks the enabled GPS and network providers for fixes every 2 s. */
    fun startLocation() {
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { manager.isProviderEnabled(it) }
        try {
            providers.forEach { manager.requestLocationUpdates(it, 2000L, 0f, relay, Looper.getMainLooper()) }
            if (providers.isEmpty()) listener?.onLocationChanged(AMapLocation(0.0, 0.0, 12, "定位服务没有开启"))
        } catch (e: SecurityException) {
            listener?.onLocationChanged(AMapLocation(0.0, 0.0, 12, "缺少定位权限"))
        }
    }

    fun stopLocation() = manager.removeUpdates(relay)
}
