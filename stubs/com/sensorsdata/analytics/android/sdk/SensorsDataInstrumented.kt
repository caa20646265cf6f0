// Stand-in for the SensorsData analytics SDK's marker annotation.
package com.sensorsdata.analytics.android.sdk

annotation class SensorsDataInstrumented
