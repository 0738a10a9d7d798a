/*
 * Reports the vertical dots per inch of the inherited display metrics as a float result.
 * getSDKReferenceNumber derives flowState from flowStep, ydpi derives flowStep from flowState and
 * reads the metrics, and the caller then derives flowState again, so the companion counters pass
 * state back and forth across calls. ydpi throws a NullPointerException on an odd sum, and the
 * caller throws an ArithmeticException on an even one. The companion init block sets the seeds and
 * checks initState once on class load.
 */
package atd.display

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

internal class YdpiParameter(application: Application) : DisplayMetricsParameter(application) {

    private fun ydpi(): DeviceParameterResult.Success.FloatValue {
        // On the first call flowState is 69 after the caller's step, 69 + 95 = 164 is even, and
        // flowStep becomes 36.
        val i = flowState + 95
        flowStep = i % 128
        if (i % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(metrics.ydpi)
            throw NullPointerException()
        }
        return DeviceParameterResult.Success.FloatValue(metrics.ydpi)
    }

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        flowState = (flowStep + 69) % 128
        val ydpi: DeviceParameterResult = ydpi()
        val i2 = flowStep + 57
        flowState = i2 % 128
        // Continuing the trace, 36 + 57 = 93 is odd, so flowState becomes 93 and the value is
        // returned.
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return ydpi
    }


    internal class Counter private constructor() {

        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var count: Int = 0

            @JvmField
            var value: Int = 0

            @JvmStatic
            fun next(): Int = count.rem(7867818).also {
                count = count.inc()
                if (it == 0) value = Thread.activeCount()
            }.let { value }
        }

    }

    companion object {
        private var firstSeed: Int = 0x0
        private var secondSeed: Int = 0x0
        private var thirdSeed: Int = 0x0
        private var seedBytes: ByteArray = byteArrayOf()
        private var initState: Int = 0

        // Control-flow state shared by the parity checks of this class.
        private var flowStep: Int = 0
        private var initStep: Int = 1
        private var flowState: Int = 1

        init {
            initStep = 1
            initSeeds()
            ImageFormat.getBitsPerPixel(0)
            TextUtils.indexOf("", '0')
            Color.argb(0, 0, 0, 0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            Counter(0)
            val i = initState + 3
            initStep = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initSeeds() {
            firstSeed = 272937398
            secondSeed = -1938282031
            thirdSeed = 322833187
            seedBytes = byteArrayOf(-73, -73, 69, -75)
        }
    }
}
