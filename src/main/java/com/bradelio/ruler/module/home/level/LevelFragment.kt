package com.bradelio.ruler.module.home.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.bradelio.ruler.databinding.FragmentLevelMeasureBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt

/**
 * Spirit level: the tilt to the sides and to the front from the accelerometer, as degrees and as
 * the bubble's offset towards the higher edge.
 */
class LevelFragment : MYBaseFragment<FragmentLevelMeasureBinding, LevelViewModel>(), SensorEventListener {

    override val viewModel: LevelViewModel by viewModel()

    private val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Lying flat gravity is all on z; the right edge going down makes x negative, the top edge y.
        val side = Math.toDegrees(atan2(x, z).toDouble()).toFloat()
        val front = Math.toDegrees(atan2(y, z).toDouble()).toFloat()
        binding.angleX.text = "左右 ${abs(side).roundToInt()}°"
        binding.angleY.text = "前后 ${abs(front).roundToInt()}°"
        // The bubble reaches the plate's rim at 45°.
        val range = ((binding.bubble.parent as View).width - binding.bubble.width) / 2f
        binding.bubble.translationX = (side / 45).coerceIn(-1f, 1f) * range
        binding.bubble.translationY = -(front / 45).coerceIn(-1f, 1f) * range
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
