// Stand-in for the maker's HTTP helper (com.welsalia.common): only its request method names.
package com.welsalia.common.util

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get }
}
