// Stand-in for the AMap location SDK's AMapLocation: a fix, or an error (errorCode 12: no permission or location off).
package com.amap.api.location

class AMapLocation(val latitude: Double, val longitude: Double, val errorCode: Int = 0, val errorInfo: String? = null)
