package app.recording

import common.Holder
import com.uxcam.screenaction.log.Verbose
import recording.RecordingClock
import app.AppUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SessionManager2 : AppInBackgroundCallback {

    @JvmField
    var config:ActivityTracker? = null

    @JvmField
    var paused: Boolean = false

    @JvmField
    var started: Boolean = false

    @JvmField
    var active: Boolean = false

    @JvmField
    var locked: Boolean = false

    @JvmField
    var status: Int = 0

    // The screen-tagging epoch, one more each time verified settings are applied.
    @JvmField
    var epoch: Long = 0L


    @JvmField
    var uxcamActivityData: TouchDispatcher? = null

    // Session state variables
    @Volatile
    var sessionStarted: Boolean = false

    @Volatile
    var startedAt: Long = 0L

    @Volatile
    var lastTouchedAt: Long = 0L

    @Volatile
    var pausedAt: Long = 0L

    @Volatile
    var uploading: Boolean = false

    @Volatile
    var currentActivity: WeakReference<Any>? = null

    @Volatile
    var lastEventTime: Long = 0L

    @JvmField
    val sessionProperties = Holder(HashMap<String, Any?>())
    val listeners = CopyOnWriteArrayList<Any>()
    var userProperties = Holder(HashMap<String, Any?>())
    val pendingEvents = ArrayList<Any>()
    val initialized = AtomicBoolean(false)
    val stopping = AtomicBoolean(false)
    val attributes = ConcurrentHashMap<String, Any>()
    val tags = ConcurrentHashMap<String, Any>()
    val resetting = AtomicBoolean(false)

    /**
     * Clears all session properties.
     */
    fun clearSessionProperties() {
        // This assigns a new empty map instead of clearing the current one.
        sessionProperties.value = HashMap<String, Any?>()
    }

    /**
     * Associate a session property with the current recording.
     * @param value Value to be attached
     * @param key Key to store the value
     */
    @Suppress("UNCHECKED_CAST")
    fun setSessionProperty(value: Any?, key: String?) {
        // A null key returns without storing or logging anything.
        key ?: return

        // The value is stored only when time has elapsed since the recording start time. Otherwise
        // it is dropped and only a log line is written.
        if (AppUtils.getElapsed(RecordingClock.startTime) > 0) {
            (sessionProperties.value as HashMap<String, Any?>)[key] = value
        } else {
            Verbose.i("UXCam.setSessionProperty(): UXCam:setSessionProperty: No session is being recorded - session property ‘$key’ will be ignored")
        }
    }

    /**
     * Sets the UXCam activity data for touch dispatching and logs the change.
     * 
     * @param activityData The TouchDispatcher instance for the current activity
     */
    fun setUXCamActivityData(activityData: TouchDispatcher?) {
        // Both sides log the class name or "NULL", never the instance, so the line shows only
        // whether each side is null.
        val prev = if (uxcamActivityData == null) "NULL" else TouchDispatcher::class.java.simpleName
        val curr = if (activityData != null) TouchDispatcher::class.java.simpleName else "NULL"
        Verbose.debugD("setUXCamActivityData called: $prev -> $curr on thread=${Thread.currentThread().name}")
        
        uxcamActivityData = activityData
    }

    /**
     * Set the paused state of the session.
     */
    fun setPaused(paused: Boolean) {
        if (paused) {
            // The log is written before the flag changes, and is written even when the state is
            // unchanged.
            Verbose.i("Session has paused for another app", Verbose.LogTag.SESSION)
        } else {
            Verbose.i("Session has resumed", Verbose.LogTag.SESSION)
        }
        this.paused = paused
    }

    /**
     * Gets session properties.
     */
    fun getSessionProperties(): Holder {
        return sessionProperties
    }

    /**
     * Adds a user property with a custom name and value to this UXCam session.
     * @param value Value to be attached
     * @param key Key to store the value
     */
    @Suppress("UNCHECKED_CAST")
    fun setUserProperty(value: Any?, key: String?) {
        // Unlike session properties, this does not check whether recording has started. A null
        // value is stored as given.
        key ?: return

        (userProperties.value as HashMap<String, Any?>)[key] = value
        Verbose.i("User properties has been updated {$key: $value}", Verbose.LogTag.USER_PROPERTIES)
    }

    /**
     * Reset the session state for reuse.
     */
    fun reset() {
        // Only these three fields are reset. Timestamps, the other flags and both property maps
        // keep their values.
        resetting.set(false)
        uploading = false
        currentActivity = null
    }

    // The starter's state (SessionStarter): verification status (0 none, 1 verified, 2 failed,
    // 3 blocked), its flags, the user and the listeners told when a verification ends.
    @Volatile
    var isAttached: Boolean = false
    val startInProgress = AtomicBoolean(false)
    @Volatile
    var verificationStatus: Int = 0
    @Volatile
    var isVerifying: Boolean = false
    @Volatile
    var isStartSkipped: Boolean = false
    var userIdentity = UserIdentity()
    val verificationListeners = CopyOnWriteArrayList<VerificationListener>()
}
