/*
 * Tracks which screen a recording is on, as ScreenContext snapshots held in atomic references.
 * onScreenTransitionStart publishes a provisional context, with the screen not visible and
 * stableFromNs null, and records the start time in lastTransitionNs. onScreenTransitionComplete
 * clears that time and publishes a stable context to both currentContext and completedContext,
 * with overlay screens read from the activity's visible windows. currentScreenContext returns the
 * current context or installs an "unknown" fallback. close clears the current context and the
 * transition time but leaves completedContext, and each context built takes a new id from one
 * counter.
 */
package app.recording

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.uxcam.internals.wo
import com.uxcam.screenaction.log.Verbose
import device.DeviceInfoProvider as DeviceInfoStore
import config.ConfigProvider as ConfigStore
import windows.CaptureWindow
import java.io.Closeable
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class ScreenTransitionTracker(
    @Suppress("UNUSED_PARAMETER") screen: SessionQueues,
    val config: SessionManager2
) : Closeable {

    /**
     * Holds the provisional context during a transition and the stable one afterwards; it is null
     * before any context exists and after close.
     */
    val currentContext = AtomicReference<ScreenContext?>(null)
    /**
     * Changed here by completed transitions and by the first fallback, never by a transition
     * start.
     */
    val completedContext = AtomicReference<ScreenContext?>(null)
    val contextIdCounter = AtomicLong(1L)
    /**
     * -1 means no transition is in progress; otherwise it holds the elapsedRealtimeNanos of the
     * latest start.
     */
    val lastTransitionNs = AtomicLong(-1L)

    fun onScreenTransitionStart(fromScreen: String, toScreen: String) {
        val startNs = android.os.SystemClock.elapsedRealtimeNanos()
        // sessionEpoch is copied from the session manager's lastEventTime at the moment the
        // context is built.
        val session = config.lastEventTime
        val contextId = contextIdCounter.getAndIncrement()

        val context = ScreenContext(
            contextId = contextId,
            primaryScreen = ScreenInfo(
                name = toScreen,
                activityHash = 0,
                isUserTagged = false,
                isFragment = false,
                isDialog = false,
                isComposable = false,
                detectedBy = wo.AUTO,
                timestamp = System.currentTimeMillis(),
                isVisible = false // transition: not stable yet
            ),
            overlayScreens = emptyList(),
            validFromNs = startNs,
            stableFromNs = null,
            sessionEpoch = session
        )

        currentContext.set(context)
        lastTransitionNs.set(startNs)

        Verbose.debugD("[VIDEO_SCREEN_CHANGE] Screen transition starting: $fromScreen → $toScreen, contextId=$contextId, timestampNs=$startNs, state=TRANSITIONING")
    }

    override fun close() {
        currentContext.set(null)
        lastTransitionNs.set(-1L)
    }

    fun onScreenTransitionComplete(screenChange: Screen, activity: Activity) {
        val completeNs = android.os.SystemClock.elapsedRealtimeNanos()
        lastTransitionNs.set(-1L)

        val contextId = contextIdCounter.getAndIncrement()
        // A user-tagged screen is marked MANUAL even when it is also a fragment; other fragments
        // get AUTO_FRAGMENT and everything else AUTO.
        val isManual = screenChange.isUserTagged
        val isFragment = screenChange.isFragment
        val primaryScreen = ScreenInfo(
            name = screenChange.name,
            activityHash = System.identityHashCode(activity),
            isUserTagged = isManual,
            isFragment = isFragment,
            isDialog = false,
            isComposable = false,
            detectedBy = if (isManual) wo.MANUAL else if (isFragment) wo.AUTO_FRAGMENT else wo.AUTO,
            timestamp = System.currentTimeMillis(),
            isVisible = true
        )

        // Build overlay screens from the activity's visible windows
        val overlays: List<ScreenInfo> = try {
            // Any throwable in this block, including one from building the shared components,
            // leaves the overlay list empty while the primary screen is still recorded.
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
            val session2 = components.getSessionStore()
            // Without activity data no windows are read, so the completed context carries no
            // overlays.
            if (config.uxcamActivityData == null) emptyList()
            else {
                // If the display metrics cannot be read, 1080 is passed to visibleWindows as the
                // width.
                val allVisibleWindows = gestureTracker.visibleWindows(activity, try { activity.resources.displayMetrics.widthPixels } catch (t: Throwable) { 1080 })
                val overlayWindows = allVisibleWindows.filter { window ->
                    // The activity's base window has type 1; dialogs use TYPE_APPLICATION; panels and sub-windows are >= 1000
                    window.layoutParams.type >= 1000 || window.layoutParams.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION
                }
                // Windows whose name cannot be resolved are dropped, so the overlay list can be
                // shorter than the filtered window list.
                overlayWindows.mapNotNull { win ->
                    val name = resolveScreenName(win)
                    if (name != null) {
                        // An overlay counts as a dialog only when its window type lies in 1000 to
                        // 1003. It counts as composable when its view class name contains
                        // "compose", and any probe that throws yields false.
                        ScreenInfo(
                            name = name,
                            activityHash = System.identityHashCode(activity),
                            isUserTagged = false,
                            isFragment = try { win.view.getTag(android.R.id.content) is Fragment } catch (t: Throwable) { false },
                            isDialog = win.layoutParams.type >= 1000 && win.layoutParams.type <= 1003,
                            isComposable = try { win.view.javaClass.name.let { it.contains("compose", ignoreCase = true) || it.contains("ComposeView") } } catch (t: Throwable) { false },
                            detectedBy = wo.AUTO,
                            timestamp = System.currentTimeMillis(),
                            isVisible = true
                        )
                    } else null
                }
            }
        } catch (t: Throwable) { emptyList() }

        val session = config.lastEventTime
        val newContext = ScreenContext(
            contextId = contextId,
            primaryScreen = primaryScreen,
            overlayScreens = overlays,
            validFromNs = completeNs,
            stableFromNs = completeNs,
            sessionEpoch = session
        )

        currentContext.set(newContext)
        // Both references get the same object, so after a completion they are equal until the next
        // start.
        completedContext.set(newContext)

        Verbose.debugD("[VIDEO_SCREEN_CHANGE] Screen transition completed: screen=${screenChange.name}, contextId=$contextId, timestampNs=$completeNs, validFromNs=$completeNs, stableFromNs=$completeNs, state=STABLE")
    }

    fun currentScreenContext(): ScreenContext {
        val existing = currentContext.get()
        if (existing != null) {
            return existing
        }

        // No context available - create a minimal one
        val session = config.lastEventTime
        val now = android.os.SystemClock.elapsedRealtimeNanos()
        // The id is taken before the race below, so a fallback that loses still uses up a counter
        // value.
        val contextId = contextIdCounter.getAndIncrement()

        val fallback = ScreenContext(
            contextId = contextId,
            primaryScreen = ScreenInfo(
                name = "unknown",
                activityHash = 0,
                isUserTagged = false,
                isFragment = false,
                isDialog = false,
                isComposable = false,
                detectedBy = wo.AUTO,
                timestamp = System.currentTimeMillis(),
                isVisible = true
            ),
            overlayScreens = emptyList(),
            validFromNs = now,
            stableFromNs = now,
            sessionEpoch = session
        )
        // If another thread set a context since the read above, that one wins and this fallback is
        // discarded. The null branch covers a close that happens in between.
        if (!currentContext.compareAndSet(null, fallback)) {
            return currentContext.get() ?: fallback
        }
        // Only set completedContext if no real transition has completed yet —
        // don't overwrite a valid context from a preceding onScreenTransitionComplete()
        completedContext.compareAndSet(null, fallback)
        return fallback
    }

    companion object {
        /**
         * Resolve a human-readable screen name from a window's view.
         * Tries: DialogFragment tag → contentDescription → accessibilityPaneTitle → class simple name.
         * Returns null if the name cannot be resolved meaningfully.
         */
        @JvmStatic
        fun resolveScreenName(w: CaptureWindow): String? {
            val view = w.view
            // Each step falls through to the next only when it gives null or blank text. For a
            // plain View with no tag, description or pane title, every step fails and null is
            // returned.
            return try {
                // 1. DialogFragment tag
                val tag = view.getTag(android.R.id.content)
                if (tag is DialogFragment) {
                    // A DialogFragment with no tag is named by its class simple name.
                    tag.tag ?: tag.javaClass.simpleName
                } else null
            } catch (t: Throwable) {
                // Only the tag lookup is guarded; a throw there moves on to the content
                // description.
                null
            } ?: view.contentDescription?.takeIf { it.isNotBlank() }?.toString()
                ?: (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // Pane titles exist only from API level 28, so earlier devices skip this step.
                    view.accessibilityPaneTitle?.takeIf { it.isNotBlank() }?.toString()
                } else null)
                ?: view.javaClass.simpleName.takeIf { it.isNotBlank() && it != "View" }
        }
    }
}
