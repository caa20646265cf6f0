/*
 * Shows the ruler measure screen over a live camera preview: once the activity is created it puts
 * itself and its Koin-supplied view model into the layout binding, then binds the camera to the
 * preview view's surface provider.
 */
package com.bradelio.ruler.module.home.ruler

import android.Manifest
import android.os.Bundle
import com.bradelio.ruler.common.CameraPreviewBinder
import com.bradelio.ruler.databinding.FragmentRulerMeasureBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, RulerMeasureViewModel>() {
    companion object {
        /**
         * Camera is the only permission this screen lists.
         */
        val PERMISSIONS = listOf(Manifest.permission.CAMERA)
    }

    override val viewModel: RulerMeasureViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Lets LiveData changes in the view model reach the bound layout.
        binding.lifecycleOwner = this

        // Bind camera to view
        CameraPreviewBinder.bindCameraToView(
            fragment = this,
            previewSurface = binding.previewView.surfaceProvider
        )
    }

    override fun shouldShowAd() = false
}
