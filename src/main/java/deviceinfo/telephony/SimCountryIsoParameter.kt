/*
 * Reports the primary SIM's country code from the inherited telephonyManager, succeeding only for
 * a non-null value exactly two characters long. A missing manager or any other value gives a
 * NULL_OR_BLANK failure. The getter advances the shared companion counters only on the accepted
 * path, and ValueCache separately keeps a cached int.
 */
package deviceinfo.telephony

import android.app.Application
import android.view.ViewConfiguration

import androidx.security.crypto.a_2

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimCountryIsoParameter(application: Application) : TelephonyParameter(application) {

    /**
     * The 2-letter ISO 3166-1 country code of the primary SIM card, or
     * "Failure" if
     * unavailable.
     */
    override val value: DeviceParameterResult
        get() {
            val manager = telephonyManager
            if (manager != null) {
                var simCountryIso: String? = manager.simCountryIso
                if (simCountryIso != null) {
                    flowState = (flowIndex + 1) % 128
                    // Only the length is checked, not letters or case: "us" passes, while a
                    // three-character value is cleared and falls through to the failure.
                    if (simCountryIso.length == 2) {
                        flowIndex = (flowState + 27) % 128
                        flowState = (flowIndex + 113) % 128
                    } else {
                        simCountryIso = null
                    }
                    // Re-checked since the length test may have cleared the value.
                    if (simCountryIso != null) {
                        return DeviceParameterResult.Success.StringValue(simCountryIso)
                    }
                }
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

    class ValueCache private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var cached: Int = 0

            /**
             * Returns the cached value, refreshed on every 5951387th call.
             */
            @JvmStatic
            fun value(): Int {
                // As in ThreadIdCache, the count before incrementing decides, so the first call
                // and every 5951387th call after it refresh from a_2.b().
                val count = callCount
                val remainder = count % 5951387
                callCount = count + 1
                if (remainder != 0) {
                    return cached
                }
                cached = a_2.b()
                return cached
            }
        }
    }

    companion object {
        private var thirdSeed: Char = '\u0000'

        // Branch state counters updated along the control flow.
        private var flowState: Int = 0

        private var fourthSeed: Char = '\u0000'
        private var flowIndex: Int = 1
        private var secondSeed: Char = '\u0000'
        private var initSeed: Int = 1
        private var firstSeed: Char = '\u0000'
        private var initState: Int = 0

        /**
         * initSeeds runs first; the getScrollFriction result is discarded, and creating ValueCache
         * loads that class.
         */
        init {
            initSeeds()
            ViewConfiguration.getScrollFriction()
            ValueCache(0.toByte())
            // initSeed starts at 1, so initState ends at 48.
            initState = (initSeed + 47) % 128
        }

        @JvmStatic
        fun initSeeds() {
            firstSeed = '\u44b8'
            secondSeed = '\u32ac'
            thirdSeed = '\u9729'
            fourthSeed = '\ub528'
        }
    }
}
