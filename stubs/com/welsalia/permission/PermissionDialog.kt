// Stand-in for the maker's permission library's PermissionDialog: a note shown while Android asks for a permission.
package com.welsalia.permission

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

class PermissionDialog(activity: FragmentActivity) : Dialog(activity) {
    init {
        setContentView(TextView(activity).apply {
            text = "权限说明：请在系统弹窗中允许所需权限，以便使用此功能"
            setPadding(48, 48, 48, 48)
        })
    }

    fun show(activity: FragmentActivity) = show()
}
