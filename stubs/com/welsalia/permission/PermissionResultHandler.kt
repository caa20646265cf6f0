// Stand-in for the maker's permission library's PermissionResultHandler: closes the explanation dialog, then runs the callback for the answer.
package com.welsalia.permission

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class PermissionResultHandler(
    private val onDenied: (() -> Unit)?,
    activity: FragmentActivity,
    private val onGranted: (() -> Unit)?,
    onDeniedForever: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        (PermissionRequester.dialog as? Dialog)?.dismiss()
        PermissionRequester.dialog = null
        (if (granted) onGranted else onDenied)?.invoke()
    }
}
