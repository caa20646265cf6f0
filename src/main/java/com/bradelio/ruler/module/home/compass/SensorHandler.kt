package com.bradelio.ruler.module.home.compass

import android.hardware.SensorEvent

/** Receives each reading of the sensors that CompassSensor registers. */
typealias SensorHandler = (SensorEvent) -> Unit
