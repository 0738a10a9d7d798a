package com.zalmeza.android.fpjs_pro_internal

import app.analytics.DeviceKey
import app.analytics.KeyNameHolder
import app.analytics.NamedValues

object DeviceInfoMapper : (NamedValues) -> Map<String, String> {
    /**
     * Reuses DeviceKey from SensorInfoMapper and KeyNameHolder from ThreeFieldMapper, so merged
     * maps would overwrite.
     */
    override fun invoke(namedValues: NamedValues): Map<String, String> {
        return mapOf(
            DeviceKey.key() to namedValues.deviceValue,
            KeyNameHolder.key() to namedValues.keyName,
        )
    }
}
