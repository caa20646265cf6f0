// Stand-in for the maker's permission library (com.welsalia.permission): asks Android for the
// permissions and runs onDenied or onGranted with the answer.
package com.welsalia.permission

import androidx.fragment.app.Fragment
import permissions.PermissionChecker
import permissions.PermissionRequest

object PermissionRequester {
    /** The explanation dialog last shown by a caller, if any. */
    var dialog: Any? = null

    fun request(fragment: Fragment, permissions: List<String>, reason: String, onDenied: () -> Unit, onGranted: () -> Unit) {
        val activity = fragment.requireActivity()
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            onGranted()
            return
        }
        val request = PermissionRequest(activity)
        permissions.forEach(request::addPermission)
        request.request { granted -> if (granted) onGranted() else onDenied() }
    }
}
