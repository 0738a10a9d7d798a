/*
 * Reports the scaled density from the inherited display metrics as a float result.
 * getSDKReferenceNumber sets flowState, then calls scaledDensity, which overwrites flowState from
 * flowStep and updates flowStep, and finally recomputes flowStep from flowState; each of the two
 * checks throws a NullPointerException when its sum is odd. Both counters live in the companion
 * and are shared by every instance, so later calls work through different sums. The companion init
 * block fills the seeds and runs one such parity check on class load.
 */
package atd.display

import android.app.Application
import android.text.TextUtils
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class ScaledDensityParameter(application: Application) : DisplayMetricsParameter(application) {

    private fun scaledDensity(): DeviceParameterResult.Success.FloatValue {
        // On the first call flowStep is 0, so flowState becomes 47, and 47 + 103 = 150 is even,
        // leaving flowStep at 22.
        flowState = (flowStep + 47) % 128
        return DeviceParameterResult.Success.FloatValue(metrics.scaledDensity).also {
            val i = flowState + 103
            flowStep = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        flowState = (flowStep + 67) % 128
        val result: DeviceParameterResult = scaledDensity()
        // Here 47 + 51 = 98, which is even, so the first call returns its result.
        val i = flowState + 51
        flowStep = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var longSeed: Long = 0L

        // Control-flow state shared by the parity checks of this class.
        private var flowStep: Int = 0
        private var flowState: Int = 1
        private var initState: Int = 1
        private var intSeed: Int = 0x0
        private var charSeed: Char = '\u0000'
        private var initStep: Int = 0

        @JvmStatic
        fun initSeeds() {
            longSeed = 1639195743809173847
            intSeed = 454293847
            charSeed = '\u4dfd'
        }

        init {
            initSeeds()
            TextUtils.indexOf("", "", 0)
            ExpandableListView.getPackedPositionChild(0L)
            Counter(0)
            val i = initState + 103
            initStep = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }


    internal class Counter private constructor() {

        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var count: Int = 0

            @JvmField
            var value: Int = 0

            @JvmStatic
            fun next(): Int = count.rem(5816642).also {
                count = count.inc()
                if (it == 0) value = Thread.currentThread().priority
            }.let { value }
        }

    }
}
