/*
 * Shows a compass whose dial image turns against the device heading, and flips the compass layout
 * away when the phone is tilted down into a set window. onResume builds one sensor callback shared
 * by the accelerometer and the magnetometer. Each reading gives an azimuth and a pitch, which
 * drive the rotate animation, the direction text and a small enter/exit state held in inRange,
 * readyForEntry, lockedOut and cameraPending. The direction text shows the heading in 0–359 form,
 * so an azimuth of -30 shows as 330°. Location readings become latitude, longitude and error text
 * on the view model, and onPause detaches both the sensor listener and the location observer.
 */
package com.bradelio.ruler.module.home.compass

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import com.bradelio.ruler.R
import com.bradelio.ruler.common.CameraPreviewBinder
import com.bradelio.ruler.common.CompassSensor
import com.bradelio.ruler.common.FlipAnimation
import com.bradelio.ruler.common.LocationData
import com.bradelio.ruler.databinding.FragmentCompassBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import logger.AppLogger
import permissions.PermissionChecker
import permissions.PermissionList
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class CompassFragment : MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {

    /**
     * Rotation last applied to the dial image, in degrees. It is the negated azimuth, so a heading
     * of 30 leaves it at -30, and the next animation starts from there.
     */
    var currentDegree = 0f
    var rotateAnimation: RotateAnimation? = null

    override val viewModel: CompassViewModel by viewModel()
    override val isToolbarVisible: Boolean
        get() = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        // The text goes straight into the direction_text view found under the binding root; the ?.
        // skips the write when no such view exists.
        viewModel.directionText.observe(viewLifecycleOwner) { binding.root.findViewById<TextView>(R.id.direction_text)?.text = it }

        // The preview is bound here only when camera permission already exists; the tilt-entry
        // path in onResume may bind it again while cameraPending is true.
        if (PermissionChecker.hasPermissions(requireContext(), PermissionList.of(Manifest.permission.CAMERA))) {
            CameraPreviewBinder.bindCameraToView(
                this,
                binding.previewView.surfaceProvider
            )
        }



    }


    /**
     * Entry needs readyForEntry true, inRange false and lockedOut false, and exit needs the
     * reverse of the first two. Each entry or exit swaps inRange and readyForEntry, so the forward
     * and back flips alternate.
     */
    var lockedOut = false
    var cameraPending = true
    var inRange = false
    var readyForEntry = true

    private val fadeInAnimation: AlphaAnimation by lazy {
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000 // Duration in milliseconds
            fillAfter = true // Keeps the view visible after animation
        }
    }

    private val fadeOutAnimation: AlphaAnimation by lazy {
        AlphaAnimation(1.0f, 0.0f).apply {
            duration = 1000 // Duration in milliseconds
            fillAfter = true // Keeps the view hidden after animation
        }
    }


    // 正向翻转动画
    private val rotateForwardAnimation: FlipAnimation by lazy {
        // The pivot is half the compass layout's measured size, read once when the animation is
        // first used. The layout must be measured by then, or the pivot falls at the corner.
        FlipAnimation(
            0f, 90f,
            (binding.compassLayout.measuredWidth / 2).toFloat(),
            (binding.compassLayout.measuredHeight / 2).toFloat()
        ).apply {
            duration = 800
            fillAfter = true
            setAnimationListener(RotateForwardListener(this@CompassFragment))
        }
    }

    // 反向翻转动画
    private val rotateBackAnimation: FlipAnimation by lazy {
        // Turns from 90 back to 0 degrees about the same pivot as the forward flip, undoing it on
        // exit.
        FlipAnimation(
            90f, 0f,
            (binding.compassLayout.measuredWidth / 2).toFloat(),
            (binding.compassLayout.measuredHeight / 2).toFloat()
        ).apply {
            duration = 800
            fillAfter = true
            setAnimationListener(RotateBackListener(this@CompassFragment))
        }
    }



    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Removes the sensor listener and the location observer that onResume added, so readings stop
     * while paused.
     */
    override fun onPause() {
        super.onPause()
        CompassSensor.sensorManager?.unregisterListener(CompassSensor.CompassListener)
        LocationData.location.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        // Latest reading of each sensor, held by the callback below. Both start as zeros, so early
        // orientations use a zero vector until the other sensor first reports.
        var lastAccelerometer = FloatArray(3)
        var lastMagnetometer = FloatArray(3)

        // Both sensors use this callback. A reading replaces only its own sensor's array, and the
        // orientation is then recomputed from the latest pair.
        val onListener: (SensorEvent) -> Unit = {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                lastAccelerometer = it.values.clone()
            } else if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                lastMagnetometer = it.values.clone()
            }
            val rotationMatrix = FloatArray(9)
            val orientation = FloatArray(3)
            SensorManager.getRotationMatrix(
                rotationMatrix, null, lastAccelerometer, lastMagnetometer
            )
            SensorManager.getOrientation(rotationMatrix, orientation)

            val azimuthInDegree = Math.toDegrees(orientation[0].toDouble()).toInt()
            val pitchInDegree = Math.toDegrees(orientation[1].toDouble()).toInt()
            AppLogger.log(
                "sensor x:${Math.toDegrees(orientation[0].toDouble())} y:${Math.toDegrees(orientation[1].toDouble())} z:${Math.toDegrees(orientation[2].toDouble())}"
            )
            // 创建一个旋转动画（反向）
            val toDegrees = -azimuthInDegree.toFloat()
            if (currentDegree != toDegrees) {
                // Clearing stops any running rotation. The new rotation starts from currentDegree,
                // the previous target, so a heading change from 10 to 40 animates from -10 to -40.
                binding.image.clearAnimation()
                // 设置旋转动画效果
                RotateAnimation(
                    currentDegree, toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    rotateAnimation = this
                    fillAfter = true
                    duration = 300
                }
                binding.image.startAnimation(rotateAnimation)
                currentDegree = toDegrees
            }

            val direction = if (azimuthInDegree in -180..-90) {
                "西南"
            } else if (azimuthInDegree in -90..0) {
                "西北"
            } else if (azimuthInDegree in 1..90) {
                "东北"
            } else if (azimuthInDegree in 91..180) {
                "东南"
            } else {
                "北"
            }

            viewModel.directionText.value =
                "$direction ${if (azimuthInDegree < 0) azimuthInDegree + 360 else azimuthInDegree}°"

            if (PermissionChecker.hasPermissions(
                    requireContext(),
                    PermissionList.of(Manifest.permission.CAMERA)
                )
            ) {

                // The entry window is pitch from -50 to -20 degrees.
                if (azimuthInDegree in -50..170 && pitchInDegree in -50..-20) {
                    // Entry needs an azimuth in -50..170 and a pitch in -50..-20. For example,
                    // azimuth 10 with pitch -30 enters once, and further readings in the window do
                    // nothing until an exit sets readyForEntry again.
                    if (!inRange && readyForEntry && !lockedOut) {
                        inRange = true
                        readyForEntry = false
                        if (PermissionChecker.hasPermissions(
                                requireContext(),
                                PermissionList.of(Manifest.permission.CAMERA)
                            )
                        ) {
                            // Only an entry made while cameraPending is true binds the preview,
                            // and this path then clears the flag.
                            if (cameraPending) {
                                CameraPreviewBinder.bindCameraToView(
                                    this,
                                    binding.previewView.surfaceProvider
                                )
                                cameraPending = false
                            }
                        }
                        // The forward flip and the fade-out of binding.view start together.
                        binding.compassLayout.startAnimation(rotateForwardAnimation)
                        binding.view.startAnimation(fadeOutAnimation)
                    }
                }

                // Exit needs an azimuth below 80 and a pitch above -20. Azimuth 10 with pitch -10
                // flips back, but azimuth 100 with pitch -10 leaves the flipped state in place.
                if (azimuthInDegree < 80 && pitchInDegree > -20) {
                    if (!readyForEntry && inRange && !lockedOut) {
                        inRange = false
                        readyForEntry = true
                        binding.compassLayout.startAnimation(rotateBackAnimation)
                        binding.view.startAnimation(fadeInAnimation)
                    }
                }
            }
        }

        // Any registration left from an earlier resume is removed before both sensors are
        // registered with the new callback.
        CompassSensor.sensorManager?.unregisterListener(CompassSensor.CompassListener)
        CompassSensor.register(requireActivity(), Sensor.TYPE_ACCELEROMETER, onListener)
        CompassSensor.register(requireActivity(), Sensor.TYPE_MAGNETIC_FIELD, onListener)

        if (!PermissionChecker.hasPermissions(
                requireContext(),
                PermissionList.of(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            viewModel.errorMessage.value = "点击此处或在手机设置中，开启定位权限"
        } else {
            // The observer is owned by the fragment; onPause removes it and each resume adds it
            // again.
            LocationData.location.observe(this) {
                it?.run {
                    // A coordinate of exactly 0.0 shows as "--". Any other value gets two
                    // decimals, so 31.2304 becomes "31.23°" and 0.5 becomes ".50°", because the
                    // integer digit is optional.
                    viewModel.latitudeText.value =
                        if (latitude == 0.0) "--" else DecimalFormat("#.00").format(latitude.toFloat()).plus("°")
                    viewModel.longitudeText.value =
                        if (longitude == 0.0) "--" else DecimalFormat("#.00").format(longitude.toFloat()).plus("°")
                    // Error codes 14 and 12 get a fixed message, and any other code shows the
                    // location's own errorInfo.
                    viewModel.errorMessage.value = when (errorCode) {
                        14, 12 -> {
                            "定位权限异常，请检查手机定位服务是否开启"
                        }

                        else -> {
                            errorInfo
                        }
                    }
                }
            }
        }
    }


    /**
     * Clears the keep-screen-on window flag when the fragment is destroyed, so it does not outlast
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 确保退出时清除屏幕常亮标志
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


}
