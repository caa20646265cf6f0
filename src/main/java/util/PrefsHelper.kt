package util

import android.content.Context
import androidx.fragment.app.Fragment

/** The app's shared preferences. Values are written for a Fragment's or a Context's app. */
object PrefsHelper {
    private const val NAME = "app_prefs"

    private fun prefs(owner: Any?) = when (owner) {
        is Fragment -> owner.context
        is Context -> owner
        else -> null
    }?.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getBoolean(owner: Any?, key: String, default: Boolean): Boolean = prefs(owner)?.getBoolean(key, default) ?: default

    fun getString(owner: Any?, key: String, default: String?): String? = prefs(owner)?.getString(key, default) ?: default

    fun putValue(owner: Any?, key: String, value: Any?) {
        val editor = prefs(owner)?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }
}
