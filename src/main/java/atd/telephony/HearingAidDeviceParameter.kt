/*
 * Reports whether the device's telephony service declares hearing aid compatibility, as a boolean
 * success result. It returns a NULL_OR_BLANK failure when the base class yields no
 * TelephonyManager. When the class loads, the companion's static initializer sets a fixed seed and
 * builds a ValueHolder. ValueHolder caches a_2.b() and refreshes it at fixed call intervals.
 */
package atd.telephony

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.security.crypto.a_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * A device parameter representing the hearing aid compatibility of the device.
 */
class HearingAidDeviceParameter(application: Application) :
    TelephonyDeviceParameter(application) {

    override fun collect(): DeviceParameterResult {
        val telephonyManager = getTelephonyManager()
        if (telephonyManager != null) {
            val value: DeviceParameterResult = DeviceParameterResult.Success.BooleanValue(
                telephonyManager.isHearingAidCompatibilitySupported
            )
            // guard is only ever set to 1, so next is 108. That is even, so the value built above
            // is returned and stateB becomes 108.
            val next = guard + 107
            stateB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
        // Reached only when getTelephonyManager() returns null.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class ValueHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var VALUE_CALLS = 0

            @JvmField
            var cached_value = 0

            // Refreshes the cached value only once every 8277232 calls.
            @JvmStatic
            fun nextValue(): Int {
                // Call 0 computes the value; calls 1 through 8277231 return the cached one.
                val calls = VALUE_CALLS
                val remainder = calls % 8277232
                VALUE_CALLS = calls + 1
                if (remainder != 0) {
                    return cached_value
                }
                cached_value = a_2.b()
                return cached_value
            }
        }
    }

    companion object {
        private var guard = 1
        private var counter = 0
        private var stateB = 0
        private var seed = 0L
        private var flag = 0

        init {
            flag = 1
            initSeed()
            // The opacity result is discarded.
            Drawable.resolveOpacity(0, 0)
            ValueHolder(0.toByte())
            // counter is never assigned, so flag ends at 11.
            flag = (counter + 11) % 128
        }

        @JvmStatic
        fun initSeed() {
            seed = 2868685756757425692L
        }
    }
}
