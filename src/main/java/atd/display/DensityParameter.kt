/*
 * Reports the screen density of the application's display metrics as a float result, read through
 * the inherited metrics getter. getSDKReferenceNumber calls density, and both step two companion
 * counters, flowState and flowStep, kept modulo 128 and shared by every instance, then throw when
 * a sum has the wrong parity, so each call's path depends on the calls before it. The companion
 * init block sets the seed and runs one such check when the class loads.
 */
package atd.display

import android.app.Application
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class DensityParameter(application: Application) : DisplayMetricsParameter(application) {

    private fun density(): DeviceParameterResult.Success.FloatValue {
        // From the starting flowState of 1 this gives 94, which is even, so the first call passes
        // on.
        val i = flowState + 93
        flowStep = i % 128
        if (i % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(metrics.density)
            throw NullPointerException()
        }
        val density = DeviceParameterResult.Success.FloatValue(metrics.density)
        // Continuing that trace, 94 + 9 = 103 is odd and flowState becomes 103; only an even sum
        // throws here.
        val i2 = flowStep + 9
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return density
    }


    override fun getSDKReferenceNumber(): DeviceParameterResult {
        flowStep = (flowState + 87) % 128
        return density().also {
            val i = flowStep + 81
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var seed = 0x0
        private var initState: Int = 1

        // Control-flow state shared by the parity checks of this class.
        private var flowState: Int = 1
        private var flowStep: Int = 0
        private var initStep: Int = 0

        init {
            initSeeds()
            TextUtils.lastIndexOf("", '0')
            AudioTrack.getMaxVolume()
            View.MeasureSpec.getSize(0)
            Counter(0)
            // With initState at 1 this is 48, which is even, so loading the class does not throw.
            val i = initState + 47
            initStep = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initSeeds() {
            seed = 1035605613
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
            fun next(): Int = count.rem(5675179).also {
                count = count.inc()
                if (it == 0) value = Thread.activeCount()
            }.let { value }
        }

    }

}
