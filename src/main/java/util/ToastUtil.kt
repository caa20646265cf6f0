package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    /** Shows a short toast; the owner is a Fragment or a Context. Nothing shows without a context. */
    fun showToast(owner: Any?, text: String) {
        val context = when (owner) {
            is Fragment -> owner.context
            is Context -> owner
            else -> null
        } ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
