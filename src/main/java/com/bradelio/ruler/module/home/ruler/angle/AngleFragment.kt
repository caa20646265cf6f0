/*
 * Backs the angle screen with a camera preview: once the activity is created it puts its view
 * model and itself into the layout binding, sets the lifecycle owner so LiveData changes reach the
 * layout, and binds the camera to the preview surface.
 */
package com.bradelio.ruler.module.home.ruler.angle

import android.os.Bundle
import com.bradelio.ruler.common.CameraPreviewBinder
import com.bradelio.ruler.databinding.FragmentAngleBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleFragment : MYBaseFragment<FragmentAngleBinding, AngleViewModel>() {
    override val viewModel: AngleViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        // Bind camera to view
        CameraPreviewBinder.bindCameraToView(
            fragment = this,
            previewSurface = binding.previewView.surfaceProvider
        )
    }

    override fun shouldShowAd() = false
}
