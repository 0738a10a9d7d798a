package app.recording

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.uxcam.screenaction.log.Verbose

class ActivityCounter : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Required by interface
    }

    override fun onActivityStarted(activity: Activity) {
        ModelScreen.isSuspended = false
        
        // The atomic increment means only the start that moves the count from 0 to 1 reports
        // foreground, even with concurrent callbacks.
        val activityCount = ModelScreen.startCount.incrementAndGet()
        
        if (activityCount == 1) {
            Verbose.debugD(")")
            // Each listener has its own try, so one throwing Exception does not stop the rest from
            // being notified.
            ModelScreen.listeners.forEach { listener ->
                try {
                    listener.delegate.onForeground("ActivityCounting")
                } catch (e: Exception) {
                    Verbose.debugE("Error notifying listener of foreground state: ${e.message}")
                }
            }
        } else {
            Verbose.debugD("Activity started (activity count: $activityCount)")
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Required by interface but not needed for counting
    }

    override fun onActivityPaused(activity: Activity) {
        // Required by interface but not needed for counting
    }

    override fun onActivityStopped(activity: Activity) {
        ModelScreen.isSuspended = true
        
        // Decrement but ensure we don't go below 0
        val currentCount = ModelScreen.startCount.decrementAndGet()
        
        // A stop with no matching start takes the count from 0 to -1. It is treated as 0 and
        // reset, so the next start reads 1 and reports foreground again.
        val safeActivityCount = if (currentCount < 0) 0 else currentCount
        
        // A count that reached zero (or went negative) is stored back as 0
        if (safeActivityCount == 0) {
            ModelScreen.startCount.set(0)
        }
        
        // Background is reported on every stop that leaves the count at 0, including stops without
        // a matching start.
        if (safeActivityCount == 0) {
            Verbose.debugD(")")
            ModelScreen.listeners.forEach { listener ->
                try {
                    listener.delegate.onBackground("ActivityCounting")
                } catch (e: Exception) {
                    Verbose.debugE("Error notifying listener of background state: ${e.message}")
                }
            }
        } else {
            Verbose.debugD("Activity stopped (activity count: $safeActivityCount)")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Required by interface but not needed for counting
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Required by interface but not needed for counting
    }

    companion object {
        /** The session state the counted activities belong to (SessionStarter.attach). */
        @Volatile
        var session: AppInBackgroundCallback? = null

        fun track(state: AppInBackgroundCallback) {
            session = state
        }
    }
}
