/*
 * Base for parameters that each read one field of the application's display metrics: the
 * DisplayMetrics object is taken from the application resources at construction and handed to
 * subclasses through the metrics getter. That getter advances the companion counters index and
 * scratch, which all subclasses share, and throws a NullPointerException when their parity does
 * not match.
 */
package atd.display

import android.app.Application
import android.os.SystemClock
import android.util.DisplayMetrics

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters

internal abstract class DisplayMetricsParameter(application: Application) : AuthenticationRequestParameters() {

    private val displayMetrics: DisplayMetrics

    init {
        displayMetrics = application.resources.displayMetrics
    }


    val metrics: DisplayMetrics
        get() {
            // Same value as index + 0x7d.
            val i = ((index xor 0x7d or (index and 0x7d)) shl 1) -
                    (-(index.inv() and 0x7d or (index and 0x7d.inv()))).inv() - 1
            scratch = i.rem(128)
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return displayMetrics.also {
                val next = scratch + 89
                index = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }

    companion object {
        private var index: Int = 0
        private var scratch: Int = 1

        @JvmField
        var tickCount: Int = 0

        @JvmField
        var tickValue: Int = 0

        @JvmStatic
        fun nextTick(): Int {
            return tickCount.rem(9276591).also {
                tickCount = tickCount.inc()
                if (it == 0) tickValue = SystemClock.uptimeMillis().toInt()
            }.let(fun(it: Int): Int = tickValue)
        }
    }
}
