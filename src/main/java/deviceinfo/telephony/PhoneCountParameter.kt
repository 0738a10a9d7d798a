/*
 * Reports how many modems or phone slots the telephony service exposes, as a
 * DeviceParameterResult. The value getter reads the count from the inherited telephonyManager and
 * keeps it only if it is non-negative and under a bound. Otherwise it returns a NULL_OR_BLANK
 * failure. Every read advances the companion's flowIndex and flowState, which all instances share,
 * and ThreadIdCache separately caches a thread id.
 */
package deviceinfo.telephony

import android.app.Application
import android.os.Build
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class PhoneCountParameter private constructor(
    application: Application,
    data: getDeviceData,
) : TelephonyParameter(application, data) {

    /**
     * Public entry point; the extra data argument for the superclass comes from
     * getSDKAppID(application).
     */
    constructor(application: Application) : this(application, getSDKAppID(application))

    /**
     * The number of active modems (phone count before API 30), or a failure if unavailable.
     */
    override val value: DeviceParameterResult
        get() {
            flowState = (flowIndex + 57) % 128
            // Null means no usable count. A missing manager and every rejected value set it to
            // null, so all of them reach the one failure return at the end.
            var count: Int?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val manager = telephonyManager
                if (manager != null) {
                    count = manager.activeModemCount
                } else {
                    count = null
                }
            } else {
                val manager = telephonyManager
                if (manager != null) {
                    val step = flowState + 117
                    flowIndex = step % 128
                    if (step % 2 != 0) {
                        manager.phoneCount
                        throw NullPointerException()
                    }
                    count = manager.phoneCount
                } else {
                    count = null
                }
            }
            if (count != null) {
                flowIndex = (flowState + 5) % 128
                val intValue: Int = count
                if (intValue >= 0) {
                    var state = flowState
                    val step = state + 31
                    flowIndex = step % 128
                    // The upper bound depends on the parity of step: odd accepts 0 to 13, even
                    // accepts 0 to 5. For example, with flowState 1 step is 32, so a count of 2
                    // passes and 8 is rejected.
                    if (if (step % 2 != 0) intValue < 14 else intValue < 6) {
                        state += 121
                        flowIndex = state % 128
                    } else {
                        count = null
                    }
                } else {
                    count = null
                }
                // Checked again because the range test above may have cleared count.
                if (count != null) {
                    val step = flowState + 89
                    flowIndex = step % 128
                    val parity = step % 2
                    val result = DeviceParameterResult.Success.IntValue(count)
                    if (parity != 0) {
                        throw NullPointerException()
                    }
                    flowState = (flowIndex + 69) % 128
                    return result
                }
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    class ThreadIdCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedId: Int = 0

            @JvmField
            var callCount: Int = 0

            /**
             * Returns the cached id of the current thread, refreshed on every 7618021st call.
             */
            @JvmStatic
            fun threadId(): Int {
                // callCount is read before it is incremented, so call 0 refreshes, then calls
                // 7618021, 15236042 and so on; all others return cachedId as it stands.
                val count = callCount
                val remainder = count % 7618021
                callCount = count + 1
                if (remainder != 0) {
                    return cachedId
                }
                // Thread ids are Long; toInt keeps only the low 32 bits.
                cachedId = Thread.currentThread().id.toInt()
                return cachedId
            }
        }
    }

    companion object {
        private var seedChar: Char = '\u0000'

        // Branch state counters updated along the control flow.
        private var flowIndex: Int = 0
        private var flowState: Int = 1

        private var seed: Long = 0L
        private var initSeed: Int = 0
        private var seedOffset: Int = 0
        private var initState: Int = 0

        /**
         * Runs once when the class loads: initSeeds fills the seed fields and the two Android
         * calls have their results discarded. initState ends at 67 because initSeed is still 0.
         */
        init {
            initState = 1
            initSeeds()
            ViewConfiguration.getJumpTapTimeout()
            ExpandableListView.getPackedPositionType(0L)
            ThreadIdCache(0.toByte())
            initState = (initSeed + 67) % 128
        }

        @JvmStatic
        fun initSeeds() {
            seed = 1639195743809173847L
            seedOffset = 454293847
            seedChar = '\u493c'
        }
    }
}
