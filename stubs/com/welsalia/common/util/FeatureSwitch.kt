// Stand-in for the maker's remote switches (com.welsalia.common): reads the local settings store
// assets/feature_switch.properties; every switch is off and every config empty unless set there.
package com.welsalia.common.util

import android.content.Context
import java.util.Properties

object FeatureSwitch {
    private var settings: Properties? = null

    fun init(context: Context) {
        settings = Properties().apply {
            runCatching { context.assets.open("feature_switch.properties").use { load(it) } }
        }
    }

    fun isEnabled(key: String): Boolean = settings?.getProperty(key) == "true"

    fun getConfig(key: String): String? = settings?.getProperty(key)?.takeIf { it.isNotEmpty() }
}
