/*
 * Sends readings of a caller-chosen sensor type to one callback through a single shared listener.
 * register fetches the SensorManager on first use, stores the callback and registers the listener,
 * which forwards each event to the callback stored last.
 */
package com.bradelio.ruler.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import com.bradelio.ruler.module.home.compass.SensorHandler

object CompassSensor {
    var sensorManager: SensorManager? = null
    var callback: ((SensorEvent) -> Unit)? = null
    object CompassListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            callback?.invoke(event)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    fun register(
        activity: FragmentActivity, type: Int, callback: SensorHandler
    ) {
        if (sensorManager == null) sensorManager =
            activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.callback = callback
        // Every call registers the same listener object, so events from all registered sensor
        // types reach only the latest callback.
        sensorManager!!.registerListener(CompassListener, sensorManager!!.getDefaultSensor(type),
            SensorManager.SENSOR_DELAY_NORMAL)
    }
}
