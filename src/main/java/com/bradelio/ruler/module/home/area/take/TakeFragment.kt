/*
 * Shows the camera preview; on a take it writes the preview's current frame as a JPEG in the cache
 * directory and opens AreaFragment with its path. Its AreaViewModel is its own fragment-scoped
 * instance from Koin.
 */
package com.bradelio.ruler.module.home.area.take

import android.graphics.Bitmap
import android.os.Bundle
import com.bradelio.ruler.common.CameraPreviewBinder
import com.bradelio.ruler.databinding.FragmentTakeBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.module.home.area.AreaFragment
import com.bradelio.ruler.module.home.area.AreaViewModel
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/** Takes the photo that the area is marked on. */
class TakeFragment : MYBaseFragment<FragmentTakeBinding, AreaViewModel>() {
    override val viewModel: AreaViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        CameraPreviewBinder.bindCameraToView(
            fragment = this,
            previewSurface = binding.previewView.surfaceProvider
        )
    }

    /** Saves the preview's frame and opens the marking screen on it. */
    fun onClickTake() {
        // The preview has no bitmap until frames arrive, and a tap then does nothing.
        val bitmap = binding.previewView.bitmap ?: return
        // The fixed name means each take overwrites the previous photo.
        val file = File(requireContext().cacheDir, "area_photo.jpg")
        // Quality 90 of 100; use closes the stream even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FragmentNavigator(this).putExtra("file_path", file.path).startFragment(AreaFragment::class.java)
    }

    override fun shouldShowAd() = false
}
