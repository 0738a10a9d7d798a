/*
 * Reports whether the device is currently roaming on its telephony network, as a boolean success
 * result. It returns a NULL_OR_BLANK failure when no TelephonyManager is available. Each collect
 * call advances the private counters roamState and guard, which feed each other. The static
 * initializer fills a character array and marker, makes platform calls whose results are dropped,
 * and creates an UptimeHolder. UptimeHolder caches the system uptime and refreshes it at fixed
 * call intervals.
 */
package atd.telephony

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * A device parameter representing if the device is in network roaming.
 */
class NetworkRoamingDeviceParameter(application: Application) : TelephonyDeviceParameter(
    application
) {

    override fun collect(): DeviceParameterResult {
        // Starting from roamState 1, guard becomes 68 and then roamState becomes 79. The next
        // successful call gives guard 18 and roamState 29.
        guard = (roamState + 67) % 128
        val telephonyManager = getTelephonyManager()
        if (telephonyManager != null) {
            roamState = (guard + 11) % 128
            return DeviceParameterResult.Success.BooleanValue(telephonyManager.isNetworkRoaming)
        }
        // roamState is left unchanged on this path.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var marker = 0.toChar()
        private var roamState = 1
        private var counter = 0
        private var guard = 0
        private var emptyChars: CharArray? = null
        private var flag = 0

        init {
            flag = 1
            initChars()
            Color.alpha(0)
            KeyEvent.getDeadChar(0, 0)
            UptimeHolder(0.toByte())
            // counter is never assigned, so next is 87, which is odd, and the initializer
            // completes without throwing.
            val next = counter + 87
            flag = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initChars() {
            emptyChars = charArrayOf()
            marker = '\u523c'
        }
    }

    class UptimeHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cached_uptime = 0

            @JvmField
            var call_count = 0

            // Refreshes the cached value only once every 8075529 calls.
            @JvmStatic
            fun currentUptime(): Int {
                val calls = call_count
                // Call 0 reads the clock; the following 8075528 calls return the cached value.
                val remainder = calls % 8075529
                call_count = calls + 1
                if (remainder != 0) {
                    return cached_uptime
                }
                // uptimeMillis() counts milliseconds since boot, excluding deep sleep. toInt()
                // keeps the low 32 bits, so the stored value turns negative after about 24.8 days
                // of uptime.
                cached_uptime = SystemClock.uptimeMillis().toInt()
                return cached_uptime
            }
        }
    }
}
