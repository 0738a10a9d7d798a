// Stand-in for the session recorder SDK's frame helpers: a frame without a bitmap (the mask tells
// which arguments were given; the rest take defaults) and event logging to the recorder's log.
package app.recording

import android.os.SystemClock
import com.uxcam.screenaction.log.Verbose

object SdkUtil {
    @JvmStatic
    fun createFrame(mask: Int, index: Int?, timestamp: Long?): Frame =
        Frame(null, timestamp ?: SystemClock.elapsedRealtime(), index)

    @JvmStatic
    fun logEvent(event: String, attributes: Map<String, String?>) {
        Verbose.debugI("$event $attributes", Verbose.LogTag.SCREEN_RECORDING)
    }
}
