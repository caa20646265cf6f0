// Stand-in for CameraX's androidx.camera.view.PreviewView: no camera; once bound it shows a plain frame.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Takes the camera's frames: here one plain frame fills the view. */
    val surfaceProvider = SurfaceProvider { setBackgroundColor(FRAME_COLOR) }

    /** The frame now shown, the size of the view; null before layout, as in CameraX. */
    val bitmap: Bitmap?
        get() = if (width > 0 && height > 0) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(FRAME_COLOR) } else null

    /**
     * CameraX passes a SurfaceRequest to onSurfaceRequested; this stub's version takes none.
     */
    fun interface SurfaceProvider {
        fun onSurfaceRequested()
    }

    companion object {
        const val FRAME_COLOR = Color.DKGRAY
    }
}
