/*
 * Decides whether, and under which name, an activity's screen gets tagged, and then sends the tag
 * to the listener, the timeline and the screen context. Requests come in through triggerAutoTag or
 * requestTag. Every request passes through tagScreen, which checks it against this class's session
 * flag and epoch, the session manager and the activity tracker. Requests blocked before the
 * session runs, or blocked for lack of focus, wait in the registry until onSessionStart or
 * onWindowFocusChanged replays them. resetSession clears the tracked state but keeps the last
 * resumed activity and its name as a pending transition, which the next onSessionStart tags.
 * Per-activity state is keyed by System.identityHashCode.
 */
package app.recording

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import app.callbacks2.EventLogBuilder
import app.callbacks2.Taggers
import app.upload.SessionUploadHandler
import com.like.likecard.likecard.activities.ApiCallback
import com.uxcam.datamodel.c_2
import com.uxcam.internals.cc_2
import com.uxcam.internals.vj_2
import com.uxcam.internals.wo
import device.DeviceInfoProvider
import app.state.MaskSet
import config.ConfigProvider
import app.AppUtils
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import com.like.likecard.likecard.activities.StateHolder

/**
 * Nothing here is synchronized, so the fields and the registry's collections are read and written
 * without locking by whichever thread calls in.
 */
internal class ScreenTaggingCoordinator(
    timelineHandler: TimelineHandler,
    sessionManager: SessionManager2,
    logger: EventLogBuilder,
    uploadHandler: SessionUploadHandler,
) {
    /**
     * Read once at construction from the JVM system property uxcam.tag.debug; only when it is true
     * does debug print to standard output.
     */
    private val debugLogging = java.lang.Boolean.getBoolean("uxcam.tag.debug")
    /**
     * Holds the resumed activity ids, the window focus per id and a weak reference to the last
     * resumed activity, all of which the gates in tagScreen read.
     */
    private val activityTracker = ActivityTracker()
    /**
     * Holds the queued requests, the staged, tagged and manual names per activity id, the current
     * tag, the pending transition and the time base for tag deltas.
     */
    private val screenRegistry = ActivityTracker2()
    private val nameGuard = SessionUploadManager()
    /**
     * Its first is read as the SessionManager2 for the started and epoch checks; resetSession
     * clears its second as a map.
     */
    private val sessionGate = ApiCallback(sessionManager)
    private val timelineBridge = TimelineBridge(timelineHandler, logger, uploadHandler)

    /**
     * False until onSessionStart and again after resetSession; while it is false, every request
     * gates to NOT_INITIALIZED and is queued.
     */
    private var sessionActive = false
    /**
     * Stamped into each new TagRequest; tagScreen rejects a request whose stamp differs from the
     * session manager's epoch when that epoch is positive.
     */
    private var sessionEpoch: Long = 0L
    private val timelineEventLogger = logger

    /**
     * The flag and epoch are set before the replay so that replayed requests pass the first gate.
     */
    fun onSessionStart(sessionEpochMs: Long) {
        sessionEpoch = sessionEpochMs
        sessionActive = true
        // The queue is copied and cleared before the replay because tagScreen can enqueue into the
        // same list again; requests still blocked, for example by focus, end up queued anew.
        val queuedViews = screenRegistry.pendingRequests.toList()
        screenRegistry.pendingRequests.clear()
        queuedViews.forEach { tagScreen(it) }
        val pendingTransition = screenRegistry.pendingTransition
        screenRegistry.pendingTransition = null
        // The activity kept by resetSession is marked resumed and last resumed so that the resumed
        // gate lets it through; it is tagged with its name from before the reset and SESSION_START
        // as the secondary name.
        pendingTransition?.let { (ref, name) ->
            val activity = ref?.get()
            if (activity != null) {
                activityTracker.resumedActivities.add(System.identityHashCode(activity))
                activityTracker.lastResumed = WeakReference(activity)
                requestTag(
                    activity = activity,
                    mode = wo.AUTO,
                    trigger = cc_2.SERVICE_HANDLER,
                    explicitName = name,
                    explicitSecondary = Taggers.SESSION_START,
                )
            }
        }
    }

    /**
     * Samples focus directly: on Q and later the activity is asked, on earlier versions its decor
     * view, and any exception counts as unfocused. Unlike onWindowFocusChanged, it replays no
     * queued requests.
     */
    fun recordWindowFocus(activity: Activity) {
        val hasFocus =
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.hasWindowFocus()
                } else {
                    activity.window?.decorView?.hasWindowFocus() == true
                }
            } catch (e: Exception) {
                false
            }
        activityTracker.windowFocus[System.identityHashCode(activity)] = hasFocus
        activityTracker.lastResumed = WeakReference(activity)
    }

    fun triggerAutoTag(
        activity: Activity,
        trigger: cc_2,
    ) {
        // Creates and stores the shared SdkComponents, ConfigProvider and DeviceInfoProvider if
        // they are absent, only to read the auto-tagging flag; any failure here counts as enabled.
        val automaticScreenNameTaggingEnabled =
            try {
                val components =
                    SdkComponents.instance ?: run {
                        val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
                        val deviceInfo = DeviceInfoProvider.instance ?: DeviceInfoProvider().also { DeviceInfoProvider.instance = it }
                        val created = SdkComponents(provider, deviceInfo)
                        SdkComponents.instance = created
                        created
                    }
                components.configProvider.getConfig().isAutomaticScreenNameTaggingEnabled()
            } catch (_: Exception) {
                true
            }
        if (automaticScreenNameTaggingEnabled) {
            try {
                requestTag(
                    activity = activity,
                    mode = wo.AUTO,
                    trigger = trigger,
                    explicitName = null,
                    explicitSecondary = null,
                )
            } catch (e: Exception) {
                // A failure while tagging is logged as an event and is not rethrown to the caller.
                timelineEventLogger.setEvent("ScreenTaggingCoordinator::triggerAutoTag()")
                timelineEventLogger.addProperty("reason", e.message)
                timelineEventLogger.send(2)
            }
        }
    }

    /**
     * Holds the activity weakly and stamps the current sessionEpoch and the elapsedRealtime at
     * request time. That timestamp later serves as the base of the tag's delta and as part of the
     * event id. The outcome of tagScreen is dropped here.
     */
    fun requestTag(
        activity: Activity,
        mode: wo,
        trigger: cc_2,
        explicitName: String?,
        explicitSecondary: String?,
    ) {
        tagScreen(
            TagRequest(
                activityRef = WeakReference(activity),
                mode = mode,
                trigger = trigger,
                explicitName = explicitName,
                explicitSecondary = explicitSecondary,
                sessionEpoch = sessionEpoch,
                timestampMs = SystemClock.elapsedRealtime(),
            ),
        )
    }

    fun onWindowFocusChanged(
        activity: Activity,
        hasFocus: Boolean,
    ) {
        activityTracker.windowFocus[System.identityHashCode(activity)] = hasFocus
        activityTracker.lastResumed = WeakReference(activity)
        // On gaining focus, queued requests for this same activity leave the queue and are
        // replayed in queue order, while requests for other activities stay queued. Example: with
        // the queue [A1, B1, A2], A gaining focus replays A1 and A2 and leaves B1.
        if (hasFocus) {
            val activityId = System.identityHashCode(activity)
            val readyRequests =
                if (screenRegistry.pendingRequests.isEmpty()) {
                    emptyList<TagRequest>()
                } else {
                    val matching = ArrayList<TagRequest>()
                    val iterator = screenRegistry.pendingRequests.iterator()
                    while (iterator.hasNext()) {
                        val pending = iterator.next()
                        val pendingActivity = pending.activityRef.get()
                        if (pendingActivity == null || System.identityHashCode(pendingActivity) != activityId) {
                            continue
                        }
                        matching.add(pending)
                        iterator.remove()
                    }
                    matching
                }
            readyRequests.forEach { tagScreen(it) }
        }
        // A name staged for this activity by a blocked manual or fragment request triggers one
        // more auto tag, and tagScreen picks the staged name before any other.
        if (hasFocus && screenRegistry.pendingNames[System.identityHashCode(activity)] != null) {
            triggerAutoTag(activity, cc_2.WINDOW_FOCUS)
        }
    }

    fun resetSession(sessionEpochMs: Long) {
        // The name is read before the registry is cleared: the tagged name, else the manual name.
        // manualNames is not cleared, so manual names survive the reset.
        val currentActivity = activityTracker.lastResumed?.get()
        var resumedName: String? = null
        currentActivity?.let { activity ->
            val activityId = System.identityHashCode(activity)
            resumedName = screenRegistry.taggedNames[activityId] ?: screenRegistry.manualNames[activityId]
        }
        (sessionGate.second as MutableMap<*, *>).clear()
        activityTracker.resumedActivities.clear()
        activityTracker.windowFocus.clear()
        activityTracker.lastResumed = null
        sessionActive = false
        sessionEpoch = sessionEpochMs
        // Tags made after the reset measure their delta from this moment.
        screenRegistry.lastTimestamp = SystemClock.elapsedRealtime()
        screenRegistry.pendingRequests.clear()
        screenRegistry.pendingNames.clear()
        screenRegistry.taggedNames.clear()
        screenRegistry.currentActivity = null
        screenRegistry.pendingTransition = null
        // A transition for onSessionStart is kept only while an activity is still referenced.
        if (currentActivity != null) {
            screenRegistry.pendingTransition = Pair(WeakReference(currentActivity), resumedName)
        }
    }

    fun tagScreen(request: TagRequest): TagOutcome {
        val activity = request.activityRef.get() ?: return TagOutcome.Skipped(vj_2.CONFIGURATION_CHANGING, "Activity reference lost")
        // The checks run in a fixed order and the first one that fails gives the reason: session
        // not started here, manager not started, epoch mismatch, activity not resumed, then focus.
        // An AUTO request with at most one resumed activity skips the focus check. Otherwise a
        // recorded true focus passes, and in any other case the activity is asked live.
        val gate =
            if (!sessionActive) {
                GateResult(vj_2.NOT_INITIALIZED)
            } else if (!(sessionGate.first as SessionManager2).started) {
                GateResult(vj_2.SESSION_INACTIVE)
            } else {
                val currentEpoch = (sessionGate.first as SessionManager2).epoch
                val activityId = System.identityHashCode(activity)
                // Example: a manager epoch of 0 lets any stamp through, while an epoch of 5
                // rejects a request stamped 4.
                if (currentEpoch > 0L && request.sessionEpoch != currentEpoch) {
                    GateResult(vj_2.SESSION_EPOCH_MISMATCH)
                } else if (!activityTracker.resumedActivities.contains(activityId)) {
                    GateResult(vj_2.ACTIVITY_NOT_RESUMED)
                } else if (request.mode == wo.AUTO && activityTracker.resumedActivities.size <= 1) {
                    GateResult()
                } else {
                    val knownFocus = activityTracker.windowFocus[activityId]
                    val focused =
                        if (knownFocus == true) {
                            true
                        } else {
                            try {
                                activity.hasWindowFocus()
                            } catch (e: Exception) {
                                false
                            }
                        }
                    if (focused) GateResult() else GateResult(vj_2.NO_WINDOW_FOCUS)
                }
            }
        if (!gate.allow) {
            val reason = gate.reason!!
            // Blocked requests are queued: those made before the session runs are replayed by onSessionStart,
            // those without window focus by onWindowFocusChanged.
            when (reason) {
                // Requests made before the session runs also mark the activity resumed and
                // focused, so their replay in onSessionStart passes the resumed and focus gates.
                vj_2.NOT_INITIALIZED, vj_2.SESSION_INACTIVE -> {
                    screenRegistry.enqueue(request)
                    val activityId = System.identityHashCode(activity)
                    activityTracker.resumedActivities.add(activityId)
                    activityTracker.lastResumed = WeakReference(activity)
                    activityTracker.windowFocus[activityId] = true
                    activityTracker.lastResumed = WeakReference(activity)
                }
                vj_2.NO_WINDOW_FOCUS -> screenRegistry.enqueue(request)
                else -> {}
            }
            // Whatever the reason, a blocked request may stage its explicit name so that a later
            // tag of the same activity uses it.
            stageNameIfNeeded(activity, request)
            val detail =
                when (reason) {
                    vj_2.NOT_INITIALIZED -> "SDK not initialized"
                    vj_2.SESSION_INACTIVE -> "Session inactive"
                    vj_2.SESSION_EPOCH_MISMATCH -> "Session epoch mismatch"
                    vj_2.DEBOUNCED -> "Debounced"
                    vj_2.ACTIVITY_NOT_RESUMED -> "Activity not resumed"
                    vj_2.NO_WINDOW_FOCUS -> "Activity lacks window focus"
                    vj_2.CONFIGURATION_CHANGING -> "Activity changing configurations"
                    else -> "Skipped: $reason"
                }
            debug("Skip mode=${request.mode} reason=$reason detail=$detail")
            return TagOutcome.Skipped(reason, detail)
        }

        val activityId = System.identityHashCode(activity)
        // Blank staged or manual names are dropped, as if none were stored.
        val pendingName = screenRegistry.pendingNames[activityId]?.takeUnless { it.isBlank() }
        val manualName = screenRegistry.manualNames[activityId]?.takeUnless { it.isBlank() }
        val automaticScreenNameTaggingEnabled =
            try {
                val components =
                    SdkComponents.instance ?: run {
                        val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
                        val deviceInfo = DeviceInfoProvider.instance ?: DeviceInfoProvider().also { DeviceInfoProvider.instance = it }
                        val created = SdkComponents(provider, deviceInfo)
                        SdkComponents.instance = created
                        created
                    }
                components.configProvider.getConfig().isAutomaticScreenNameTaggingEnabled()
            } catch (_: Exception) {
                true
            }
        val explicitName = request.explicitName
        // The order is: staged name, then the request's explicit name, then for AUTO the
        // activity's manual name, then for AUTO with auto tagging off the literal unknown, else
        // the activity class's simple name. Example: an AUTO request without staged or explicit
        // name on an activity manually tagged Checkout resolves to Checkout.
        val resolvedName: String =
            pendingName
                ?: if (!explicitName.isNullOrBlank()) {
                    explicitName
                } else if (request.mode == wo.AUTO && manualName != null) {
                    manualName
                } else if (request.mode == wo.AUTO && !automaticScreenNameTaggingEnabled) {
                    "unknown"
                } else {
                    activity.javaClass.simpleName
                }
        // Every earlier source is non-blank, so only an empty class simple name, as that of an
        // anonymous class, reaches the blank-name skip.
        val trimmedName = resolvedName.trim()
        val screenName =
            if (trimmedName.isEmpty()) {
                null
            } else {
                ScreenName(trimmedName, request.mode == wo.MANUAL, request.mode == wo.AUTO_FRAGMENT)
            }
        if (screenName == null) {
            return TagOutcome.Skipped(vj_2.BLANK_NAME, "Screen name is blank")
        }
        // Tagging an activity again under its current tagged name is skipped: plain auto tags
        // report DUPLICATE_ACTIVITY, manual or fragment tags DUPLICATE_NAME_RECENT. A different
        // name on the same activity still goes through.
        val previousTaggedName = screenRegistry.taggedNames[activityId]
        if (previousTaggedName != null && previousTaggedName == screenName.name) {
            val duplicateReason =
                if (!screenName.isManual && !screenName.isFragment) {
                    vj_2.DUPLICATE_ACTIVITY
                } else {
                    vj_2.DUPLICATE_NAME_RECENT
                }
            debug("Skipping duplicate name=${screenName.name} activityId=$activityId reason=$duplicateReason")
            return TagOutcome.Skipped(duplicateReason, "Screen already tagged for activityId=$activityId")
        }

        // The tag's timestampMs is the gap since lastTimestamp, clamped at zero. Example:
        // lastTimestamp 10000 and a request at 12500 give 2500. A request made before a reset that
        // moved lastTimestamp past it gives 0.
        val timestamp = request.timestampMs
        val elapsed = timestamp - screenRegistry.lastTimestamp
        val delta = if (elapsed < 0) 0L else elapsed
        val tag =
            ScreenTag(
                name = screenName.name,
                secondaryName = request.explicitSecondary.orEmpty(),
                activityId = activityId,
                sessionEpoch = request.sessionEpoch,
                isUserTagged = screenName.isManual,
                isFragment = screenName.isFragment,
                timestampMs = delta,
            )

        // Read before currentActivity is replaced at the end, so it names the screen being left.
        val previousName = screenRegistry.currentActivity?.name

        // Masked views and buffered mask items are captured for the first listener call; the value
        // is null when both are empty or reading fails.
        val maskSet =
            try {
                val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
                val maskedViews = provider.viewRegistry.collectMaskedViews()
                val maskedItems = provider.getMaskBuffer().getItems()
                if (maskedViews.isNotEmpty() || maskedItems.isNotEmpty()) {
                    MaskSet(maskedViews, maskedItems)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        // The first listener call announces the change with screenTaggedState false, and any
        // exception from it is swallowed.
        try {
            val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
            provider.screenTagListener.accept(
                newScreenName = tag.name,
                oldScreenName = previousName,
                screenId = null,
                screenTaggedState = false,
                maskImpData = maskSet,
            )
        } catch (e: Exception) {
        }
        // After their capture, the mask buffer is cleared. The view lists are cleared at once on
        // the main looper; from any other thread the clearing is posted to the registry's handler
        // and runs later.
        try {
            val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
            provider.getMaskBuffer().clear()
            val viewRegistry = provider.viewRegistry
            if (Looper.myLooper() == Looper.getMainLooper()) {
                viewRegistry.trackedViews.clear()
                viewRegistry.maskedViews.clear()
            } else {
                viewRegistry.handler.post {
                    viewRegistry.trackedViews.clear()
                    viewRegistry.maskedViews.clear()
                }
            }
        } catch (e: Exception) {
        }

        val screen =
            Screen(
                name = tag.name,
                tagger = tag.secondaryName,
                isUserTagged = tag.isUserTagged,
                isScreenChange = 4,
                isFragment = tag.isFragment,
            )
        val dispatched = timelineBridge.uploadHandler
        // A null at any step of this chain leaves context null, and then the screen context
        // provider is neither told of the transition start nor of its completion.
        var context = (((dispatched as SessionUploadHandler?)?.payload as StateHolder?)?.state as AtomicReference<*>?)?.get() as PipelineContext?
        if (context != null) {
            try {
                context.screenContextProvider?.onScreenTransitionStart(
                    previousName ?: "unknown",
                    tag.name,
                )
            } catch (e: Exception) {
            }
        }

        // dispatchMs equals the request time unless the delta was clamped, in which case it is
        // lastTimestamp. Example: lastTimestamp 10000 and delta 2500 give 12500; at a clock of
        // 12800, duration is 300.
        val dispatchMs = screenRegistry.lastTimestamp + (tag.timestampMs.takeIf { it >= 0L } ?: 0L)
        val duration = SystemClock.elapsedRealtime() - dispatchMs
        val context1 = AppUtils.getContext()
        // The screen id is taken before the timeline changes, and a failure yields null.
        val screenId = try { context?.screenContextProvider?.currentScreenContext()?.contextId } catch (_: Exception) { null }
        val timelineHandler = timelineBridge.timelineHandler
        try {
            timelineHandler.run {
                if (screen.name.isNotBlank()) {
                    setCurrentScreen(screen.name)
                    // With a placeholder current name and existing history, the timeline is left unchanged.
                    if (c_2.G.any { it == screenState.currentScreenName }) {
                        if (screenTracker.history.items.isNotEmpty()) {
                            return@run
                        }
                        setCurrentScreen("unknown")
                    }
                    // Without screen history yet, stored events whose d is empty get the current
                    // screen name.
                    if (screenTracker.history.items.isEmpty()) {
                        eventStore.events.forEach {
                            if (it != null && it.d.isEmpty()) {
                                it.d = screenState.currentScreenName
                            }
                        }
                    }
                    updateContext(context1)
                    addScreen(duration, screen, screenId)
                    // A changed or unknown orientation records a gesture event unless orientation
                    // is locked; the stored orientation is updated only when it is known.
                    val orientation = activity.resources?.configuration?.orientation
                    if (orientation == null || orientationState.orientation != orientation) {
                        if (!orientationState.locked) {
                            if (orientation != null) {
                                orientationState.orientation = orientation
                            }
                            gestureRecorder.addEvent(0F, 0F, 0b1010)
                        }
                    }
                    if (c_2.E) {
                        frameHandler.onScreenChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            timelineHandler.logger.setEvent("TimelineHandler::setupTimelineHandler()")
            timelineHandler.logger.addProperty("reason", e.message)
            timelineHandler.logger.send(2)
        }
        if (context != null) {
            try {
                context.screenContextProvider?.onScreenTransitionComplete(screen, activity)
            } catch (e: Exception) {
            }
        }
        // The second listener call confirms the tag with screenTaggedState true, the new screen id
        // and no mask data.
        try {
            val newScreenId = context?.screenContextProvider?.currentScreenContext()?.contextId
            val provider = ConfigProvider.instance ?: ConfigProvider(0).also { ConfigProvider.instance = it }
            provider.screenTagListener.accept(
                newScreenName = tag.name,
                oldScreenName = previousName,
                screenId = newScreenId,
                screenTaggedState = true,
                maskImpData = null,
            )
        } catch (e: Exception) {
        }
        // Example: a timestamp of 12500 and an activityId of 42 give 12500_42.
        val eventId = "${timestamp}_${tag.activityId}"
        // Measured from request creation, so for replayed requests it includes the time spent
        // queued.
        val durationMs = SystemClock.elapsedRealtime() - timestamp
        val outcome =
            TagOutcome.Completed(
                eventId = eventId,
                name = tag.name,
                sessionEpoch = tag.sessionEpoch,
                durationMs = durationMs,
            )

        // These updates come after dispatch: taggedNames feeds the duplicate check, the staged
        // name is used up, and the current tag names the previous screen next time. Manual tags
        // also go into manualNames for later AUTO requests.
        screenRegistry.taggedNames[tag.activityId] = tag.name
        screenRegistry.pendingNames.remove(tag.activityId)
        screenRegistry.currentActivity = tag
        if (tag.isUserTagged) {
            screenRegistry.manualNames[tag.activityId] = tag.name
        }
        debug("Tagged screen=${tag.name} mode=${request.mode} manual=${tag.isUserTagged} fragment=${tag.isFragment}")
        return outcome
    }

    private fun debug(message: String) {
        if (debugLogging) {
            println("[ScreenTaggingCoordinator] $message")
        }
    }

    /**
     * Only MANUAL or AUTO_FRAGMENT requests with a non-blank name stage it, and a newer staged
     * name replaces an older one for the same activity.
     */
    private fun stageNameIfNeeded(
        activity: Activity,
        request: TagRequest,
    ) {
        val explicitName = request.explicitName
        if ((request.mode == wo.MANUAL || request.mode == wo.AUTO_FRAGMENT) &&
            !explicitName.isNullOrBlank()
        ) {
            screenRegistry.pendingNames[System.identityHashCode(activity)] = explicitName
        }
    }
}

/** A queued or direct request to tag the screen of one activity; tag is the name asked for. */
internal data class TagRequest(
    val activityRef: WeakReference<Activity>,
    val mode: wo,
    val trigger: cc_2,
    val explicitName: String?,
    val explicitSecondary: String?,
    val sessionEpoch: Long,
    val timestampMs: Long,
) {
    val tag: String? get() = explicitName
}

/** What tagScreen did: skipped for a reason, or completed. */
internal sealed class TagOutcome {
    data class Skipped(val reason: vj_2, val detail: String) : TagOutcome()

    data class Completed(val eventId: String, val name: String, val sessionEpoch: Long, val durationMs: Long) : TagOutcome()
}

/** Result of tagScreen's gates: no reason means the request may go on. */
internal class GateResult(val reason: vj_2? = null) {
    val allow: Boolean get() = reason == null
}

/**
 * Built only from a non-empty trimmed name; the two flags come from the MANUAL and AUTO_FRAGMENT
 * modes.
 */
internal data class ScreenName(val name: String, val isManual: Boolean, val isFragment: Boolean)

/** A completed tag, kept by the registry as the current one. */
internal data class ScreenTag(
    val name: String,
    val secondaryName: String,
    val activityId: Int,
    val sessionEpoch: Long,
    val isUserTagged: Boolean,
    val isFragment: Boolean,
    val timestampMs: Long,
)
