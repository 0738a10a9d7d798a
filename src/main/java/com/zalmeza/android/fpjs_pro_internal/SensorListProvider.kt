package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import app.analytics.SensorContext
import app.analytics.SensorInfo

class SensorListProvider(
    private val sensorContext: SensorContext,
) : () -> Iterable<SensorInfo> {
    override fun invoke(): Iterable<SensorInfo> =
        with(sensorContext.sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            map { SensorInfo(it.name, it.vendor) }
        }
}
