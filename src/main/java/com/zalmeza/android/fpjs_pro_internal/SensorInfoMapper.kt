package com.zalmeza.android.fpjs_pro_internal

import app.analytics.DeviceKey
import app.analytics.SensorInfo
import app.analytics.SensorNameKey

object SensorInfoMapper : (SensorInfo) -> Map<String, String> {
    /**
     * Vendor goes under DeviceKey, the same key DeviceInfoMapper uses.
     */
    override fun invoke(sensorInfo: SensorInfo): Map<String, String> {
        return mapOf(
            SensorNameKey.key() to sensorInfo.name,
            DeviceKey.key() to sensorInfo.vendor,
        )
    }
}
