package image

import android.net.Uri
import android.widget.ImageView

/** Binding adapter: shows the image at a file path or a content / resource URI. */
object ImageUrlBinder {
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?) {
        view.setImageURI(url?.let(Uri::parse))
    }
}
