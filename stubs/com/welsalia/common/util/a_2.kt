// Stand-in for the maker's config reader (com.welsalia.common): the same local settings store as
// FeatureSwitch.getConfig; every config empty by default.
package com.welsalia.common.util

object a_2 {
    fun g(key: String): String? = FeatureSwitch.getConfig(key)
}
