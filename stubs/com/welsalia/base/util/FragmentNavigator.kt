// Stand-in for the maker's base library (com.welsalia.base): opens a fragment in FragmentContainerActivity.
package com.welsalia.base.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

class FragmentNavigator(private val fragment: Fragment) {
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): FragmentNavigator {
        when (value) {
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Long -> extras.putLong(key, value)
            is Serializable -> extras.putSerializable(key, value)
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        val intent = Intent(fragment.requireContext(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(FragmentContainerActivity.FRAGMENT_ARGS, extras)
        fragment.startActivity(intent)
    }
}
