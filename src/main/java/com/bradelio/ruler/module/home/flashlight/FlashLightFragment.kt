package com.bradelio.ruler.module.home.flashlight

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentFlashLightBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, FlashLightViewModel>() {

    override val viewModel: FlashLightViewModel by viewModel()

    /** The running SOS blink, if any. */
    var sosJob: Job? = null

    private val cameraManager by lazy { requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
    }

    fun toggleFlash() = flash(viewModel.oFlashIsOn.value != true)

    /** Sets the torch of the first camera. */
    fun flash(on: Boolean) {
        cameraManager.cameraIdList.firstOrNull()?.let { cameraManager.setTorchMode(it, on) }
        viewModel.oFlashIsOn.value = on
    }
}
