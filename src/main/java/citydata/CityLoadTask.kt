/*
 * run does not switch threads itself, so the work happens off the main thread only if the caller
 * runs it there. Only the callback is posted to the main looper.
 */
package citydata

import address.ProvinceCallback
import android.os.Handler
import android.os.Looper
import cityconfig.TreeFieldConfig
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray

/** Parses the provinces off the main thread and hands them to the callback on the main thread. */
class CityLoadTask(
    private val request: CityRequest,
    private val config: TreeFieldConfig,
    private val callback: ProvinceCallback
) : Runnable {
    override fun run() {
        val tree = JSONArray(request.load())
        // Builds one ProvinceEntity per array element, in order, from the field named pName. Bad
        // JSON or a missing field throws JSONException out of run, and then no callback is posted.
        val provinces = MutableList(tree.length()) { ProvinceEntity(tree.getJSONObject(it).getString(config.fields.pName)) }
        Handler(Looper.getMainLooper()).post { callback.onProvincesLoaded(provinces) }
    }
}
