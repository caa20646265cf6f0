// Stand-in for the com.rainy.dialog library's SweetDialog: a DialogFragment whose button settings
// (a_2) say whether a click dismisses it (h) and what the click runs (i).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class SweetDialog : DialogFragment() {
    class a_2(val h: Boolean, val i: (() -> Unit)?)
}
