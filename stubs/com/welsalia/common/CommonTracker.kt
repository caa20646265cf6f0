// Stand-in for the maker's analytics tracker (com.welsalia.common.CommonTracker): records nothing.
package com.welsalia.common

class CommonTracker {
    companion object {
        val instance = CommonTracker()

        fun onRequestPermission(tracker: CommonTracker) {}
    }
}
