package prefs

import android.content.Context
import androidx.fragment.app.Fragment
import util.PrefsHelper

/** The saved string of key, or default. */
fun Context.prefs_getString(key: String, default: String): String? = PrefsHelper.getString(this, key, default)

/** Saves a string in the app's preferences. */
fun Fragment.prefs_putString(key: String, value: String) = PrefsHelper.putValue(this, key, value)
