/*
 * Reports whether the device is a world phone, as a boolean success result, provided
 * isPermissionGranted() holds. Otherwise it returns a MISSING_PERMISSION failure, and it returns a
 * NULL_OR_BLANK failure when no TelephonyManager is available. Unlike the TTY parameter, there is
 * no fallback permission check. The companion initializer sets guard to 1 and a fixed seed and
 * creates a CachedIdHolder. CachedIdHolder caches the result of a_2.c with a fixed argument and
 * refreshes it at fixed call intervals.
 */
package atd.telephony

import android.app.Application
import android.graphics.Color
import androidx.security.crypto.a_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

/**
 * Constructed only through the public one-argument constructor below, which derives the
 * getDeviceData argument from the application with getSDKAppID.
 */
class WorldPhoneDeviceParameter private constructor(
    application: Application,
    deviceParameters: getDeviceData
) : TelephonyDeviceParameter(application, deviceParameters) {

    constructor(application: Application) : this(
        application,
        getSDKAppID(application)
    )

    override fun collect(): DeviceParameterResult {
        // guard is 1 after class load and never reassigned, so stateB becomes 2 here and 8 on the
        // NULL_OR_BLANK path.
        stateB = (guard + 1) % 128
        // The permission is checked before the manager is fetched, so a missing permission is
        // reported even when no TelephonyManager exists.
        if (!isPermissionGranted()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        val telephonyManager = getTelephonyManager()
        if (telephonyManager != null) {
            return DeviceParameterResult.Success.BooleanValue(telephonyManager.isWorldPhone)
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        stateB = (guard + 7) % 128
        return failure
    }

    class CachedIdHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cached_value = 0

            @JvmField
            var call_counter = 0

            // Refreshes the cached value only once every 7829283 calls.
            @JvmStatic
            fun nextId(): Int {
                val calls = call_counter
                // Call 0 computes the value; calls 1 through 7829282 reuse it.
                val remainder = calls % 7829283
                call_counter = calls + 1
                if (remainder != 0) {
                    return cached_value
                }
                cached_value = a_2.c(1689958613)
                return cached_value
            }
        }
    }

    companion object {
        private var seed = 0L
        private var counter = 0
        private var guard = 0
        private var stateB = 0
        private var flag = 0

        init {
            flag = 1
            guard = 1
            initSeed()
            Color.alpha(0)
            CachedIdHolder(0.toByte())
            // counter is never assigned, so next is 113, which is odd, and the initializer
            // completes without throwing.
            val next = counter + 113
            flag = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initSeed() {
            seed = -5372737439033403921L
        }
    }
}
