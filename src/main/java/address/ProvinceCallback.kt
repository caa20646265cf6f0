/*
 * Receives the province list that CityLoadTask parses, called on the main thread.
 */
package address

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

/** Receives the provinces of the address data once they are loaded. */
interface ProvinceCallback {
    fun onProvincesLoaded(provinces: MutableList<ProvinceEntity>)
}
