package com.bradelio.ruler.module.home.distance

import android.app.Dialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.bradelio.ruler.common.CameraPreviewBinder
import com.bradelio.ruler.databinding.DialogHeightInputBinding
import com.bradelio.ruler.databinding.FragmentDistanceBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Distance by the down angle: held at eye height and aimed at the target's foot, the phone's tilt
 * and the user's height give the distance (the take button's listener works it out).
 */
class DistanceFragment : MYBaseFragment<FragmentDistanceBinding, DistanceViewModel>(), SensorEventListener {
    override val viewModel: DistanceViewModel by viewModel()

    private val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        CameraPreviewBinder.bindCameraToView(
            fragment = this,
            previewSurface = binding.previewView.surfaceProvider
        )
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    /** Gravity along the screen's normal (z) against the screen's plane gives the camera's down angle. */
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        viewModel.downAngle = Math.toDegrees(atan2(z, hypot(x, y)).toDouble()).roundToInt()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** Asks the user's height in cm. */
    fun onClickEditYourHeight(view: View) {
        val dialog = Dialog(requireContext())
        val input = DialogHeightInputBinding.inflate(layoutInflater, null, false)
        input.tvConfirm.setOnClickListener {
            val height = input.etHeight.text.toString().toIntOrNull() ?: return@setOnClickListener
            viewModel.oHeight.value = height
            dialog.dismiss()
        }
        dialog.setContentView(input.root)
        dialog.show()
    }

    override fun shouldShowAd() = false
}
