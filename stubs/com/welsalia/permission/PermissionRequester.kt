// Stand-in for the maker's permission library (com.welsalia.permission): asks Android for the
// permissions and runs onDenied or onGranted with the answer.
package com.welsalia.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.content.pm.PackageManager

object PermissionRequester {
    /** The explanation dialog last shown by a caller, if any. */
    var dialog: Any? = null

    private var requests = 0

    fun request(fragment: Fragment, permissions: List<String>, reason: String, onDenied: () -> Unit, onGranted: () -> Unit) {
        val activity = fragment.requireActivity()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + requests++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}
