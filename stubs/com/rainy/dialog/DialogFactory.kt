// Stand-in for the com.rainy.dialog library's DialogFactory: hands back the dialog to show.
package com.rainy.dialog

import android.app.Dialog

object DialogFactory {
    fun <T : Dialog> create(dialog: T): T = dialog
}
