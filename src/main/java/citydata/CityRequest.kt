/*
 * Reads the whole asset as UTF-8 text and closes the stream; a missing asset throws IOException.
 */
package citydata

import android.content.Context

/** Reads the address data bundled with the app (assets/address.json). */
class CityRequest(private val context: Context) {
    fun load(): String = context.assets.open("address.json").bufferedReader().use { it.readText() }
}
