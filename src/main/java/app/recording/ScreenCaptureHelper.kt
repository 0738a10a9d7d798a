/*
 * Takes a screenshot of an activity along with the windows visible on it, and returns the image,
 * those windows, a screen name and a dimensions block. Both methods first build the process-wide
 * SdkComponents on demand from the ConfigStore and DeviceInfoStore singletons, then use its
 * trackers. Every failure ends in null or a fallback value instead of an exception.
 */
package app.recording

import android.app.Activity
import device.DeviceInfoProvider as DeviceInfoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import recording.RecordingClock
import screenshot.ScreenshotGraph
import config.ConfigProvider as ConfigStore
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Captures a screenshot of an activity together with its visible windows.
 */
class ScreenCaptureHelper(
    val screenTracker: ScreenTransitionTracker,
    val config: SessionManager2,
    val screenshotSettings: ProductOptionCallback,
    @Suppress("UNUSED_PARAMETER") dimensions: Dimensions
) {
    val timestampCounter = AtomicLong(0)
    private val isCurrentlyCapturing = AtomicBoolean(false)
    private val activeObservers = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others started in this
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    suspend fun captureScreenshot(
        activity: Activity,
        savePath: String?,
        createdAtMillis: String?,
        uploadUrl: String?,
        sessionOffsetAtCapture: Long?,
        geometryOnly: Boolean
    ): CaptureResult? {
        try {
            // Builds the shared components lazily, first creating a ConfigStore(0) and a
            // DeviceInfoStore when either singleton is absent.
            if (SdkComponents.instance == null) {
                if (ConfigStore.instance == null) {
                    ConfigStore.instance = ConfigStore(0)
                }
                val configStore = ConfigStore.instance!!
                if (DeviceInfoStore.instance == null) {
                    DeviceInfoStore.instance = DeviceInfoStore()
                }
                val deviceInfoStore = DeviceInfoStore.instance!!
                SdkComponents.instance = SdkComponents(configStore, deviceInfoStore)
            }
            val components = SdkComponents.instance!!
            val gestureTracker = components.getGestureTracker()
            // With no activity data in the session manager there is nothing to capture, so the
            // call returns null before any window work.
            if (config.uxcamActivityData == null) return null
            val displayMetrics = activity.resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val viewRoots = gestureTracker.visibleWindows(activity, width)

            val frameCapture = ScreenshotGraph.instance.getScreenshotComponent().captureAdapter(activity)
            // The first part of the result is used as the bitmap, the second as the screen name
            // and the third as the dimensions block.
            val result = frameCapture.c(activity, viewRoots, width, height, savePath, createdAtMillis, uploadUrl, sessionOffsetAtCapture, geometryOnly)
            val bitmap = result.first
            val screenName = result.second
            val dimensionsBlock = result.third

            if (bitmap != null) {
                // A missing screen name becomes "Unknown"; a null bitmap alone makes the whole
                // capture return null.
                return CaptureResult(bitmap, viewRoots, screenName ?: "Unknown", dimensionsBlock)
            }
            return null
        } catch (t: Throwable) {
            return null
        }
    }

    private fun adjustTimestamp(ts: Long): Long {
        try {
            if (SdkComponents.instance == null) {
                if (ConfigStore.instance == null) {
                    ConfigStore.instance = ConfigStore(0)
                }
                val configStore = ConfigStore.instance!!
                if (DeviceInfoStore.instance == null) {
                    DeviceInfoStore.instance = DeviceInfoStore()
                }
                val deviceInfoStore = DeviceInfoStore.instance!!
                SdkComponents.instance = SdkComponents(configStore, deviceInfoStore)
            }
            val components = SdkComponents.instance!!
            return components.getSensorProvider().toSessionTimeMs(ts)
        }
        catch (t: Throwable) {
            // Fallback when the components fail: ts is divided by 1,000,000, the session start is
            // subtracted and the result is clamped at zero. For ts 5,000,000,000 and start 3,000
            // the result is 2,000. An unset start, zero or below, gives 0.
            val startMs = RecordingClock.sessionStartMs
            if (startMs <= 0L) return 0L
            return maxOf(0L, ts / 1_000_000 - startMs)
        }
    }

}
