package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** Asks Android for the added permissions and tells the callback whether all were granted. */
class PermissionRequest(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    fun addPermission(permission: String) {
        permissions += permission
    }

    fun request(onResult: (Boolean) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + hashCode(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            onResult(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }
}
