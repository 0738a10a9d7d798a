/*
 * Keeps an ordered queue of tag requests in which a repeated request for the same activity and tag
 * replaces the older entry and moves to the back. The other maps and fields are state that the
 * rest of the package reads and writes directly.
 */
package app.recording

import android.app.Activity

internal class ActivityTracker2 {

    private val queue = ArrayDeque<TagRequest>()
    private val firstSeenByActivity = mutableMapOf<Any, Long>()
    private val lastSeenByActivity = mutableMapOf<Any, Long>()
    var currentActivity: ScreenTag? = null
        internal set
    var lastTimestamp: Long = 0L
        internal set
    private val pendingByActivity = mutableMapOf<Any, ScreenTag>()
    internal var pendingTransition: Pair<java.lang.ref.WeakReference<Activity>?, String?>? = null
    internal val pendingRequests get() = queue
    internal val pendingNames = mutableMapOf<Int, String>()
    internal val taggedNames = mutableMapOf<Int, String>()
    internal val manualNames = mutableMapOf<Int, String>()

    fun enqueue(request: TagRequest) = pushActivity(request)

    fun pushActivity(tagage: TagRequest) {
        // Activities are matched by System.identityHashCode rather than equals. A cleared weak
        // reference gives null, so two requests whose activities are both gone match whenever
        // their tags are equal.
        val activityIdentity = (tagage.activityRef.get() as Activity?)?.let { System.identityHashCode(it) }
        val existing = queue.firstOrNull { req ->
            val reqIdentity = (req.activityRef.get() as Activity?)?.let { System.identityHashCode(it) }
            reqIdentity == activityIdentity && req.tag == tagage.tag
        }
        // Removing the first match and then appending keeps the newest request last and stops the
        // same activity and tag pair from piling up.
        existing?.let { queue.remove(it) }
        queue.addLast(tagage)
    }
}
