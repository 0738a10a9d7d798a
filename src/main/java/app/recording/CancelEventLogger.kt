/*
 * Publishes each cancel event to a shared flow, then writes one log entry for it through the
 * shared EventLogBuilder. The event type picks the name put in place of "#event#" in the builder's
 * template, the parameters attached and the number passed to log. The builder's template is saved
 * before every entry and restored after it. Logging failures never reach the caller.
 */
package app.recording

import app.callbacks2.EventLogBuilder
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits cancel events to [eventFlow] and logs each one through [EventLogBuilder].
 */
class CancelEventLogger(
    val logger: EventLogBuilder,
) {
    /**
     * Up to 10 events are buffered beyond what collectors have taken. emit suspends only once slow
     * collectors leave that buffer full, and with no collector the event is dropped.
     */
    val eventFlow = MutableSharedFlow<CancelEvent>(extraBufferCapacity = 10)

    suspend fun logCancelEvent(event: CancelEvent) {
        // The event is emitted before logging, so collectors see it even when the log entry later
        // fails.
        eventFlow.emit(event)

        val template = logger.messageTemplate
        try {
            logger.apply {
                when (event) {
                    is SessionRequested -> {
                        // The replace writes back into the logger's own messageTemplate, so the
                        // original template is put back once the entry is logged.
                        messageTemplate = (messageTemplate as String).replace("#event#", "session_cancel_requested")
                        param("local_session_id", event.localSessionId)
                        param("cancel_reason", event.reason.name)
                        param("cancel_reason_code", event.reason.a)
                        param("trigger", event.trigger.javaClass.simpleName)
                        param("timestamp", event.timestamp.toString())
                        log(1)
                    }
                    is SessionSucceeded -> {
                        messageTemplate = (messageTemplate as String).replace("#event#", "session_cancel_succeeded")
                        param("local_session_id", event.localSessionId)
                        param("cancel_reason", event.reason.name)
                        param("cancel_reason_code", event.reason.a)
                        param("duration_ms", event.durationMs.toString())
                        param("timestamp", event.timestamp.toString())
                        // Optional values are added only when non-null, so an absent backend id
                        // leaves the key out rather than logging null.
                        event.backendSessionId?.let { param("backend_session_id", it) }
                        log(1)
                    }
                    is CancelFailedEvent -> {
                        messageTemplate = (messageTemplate as String).replace("#event#", "session_cancel_failed")
                        event.localSessionId?.let { param("local_session_id", it) }
                        event.backendSessionId?.let { param("backend_session_id", it) }
                        event.cancelReason?.let {
                            param("cancel_reason", it.name)
                            param("cancel_reason_code", it.a)
                        }
                        event.error?.let { param("error", it) }
                        // retry_count is written as the constant 0 for every failed event.
                        param("retry_count", 0)
                        param("retryable", event.retryable.toString())
                        param("timestamp", event.timestamp.toString())
                        // Failures log with 2. Requested, succeeded and skipped events use 1, and
                        // an already running cancel uses 4.
                        log(2)
                    }
                    is Skipped -> {
                        messageTemplate = (messageTemplate as String).replace("#event#", "session_cancel_skipped")
                        param("skip_reason", event.reason)
                        param("timestamp", event.timestamp.toString())
                        event.message?.let { param("message", it) }
                        log(1)
                    }
                    is CancelInProgressEvent -> {
                        messageTemplate = (messageTemplate as String).replace("#event#", "session_cancel_already_in_progress")
                        param("local_session_id", event.localSessionId)
                        param("timestamp", event.timestamp.toString())
                        log(4)
                    }
                }
            }
        } catch (e: Exception) {
            // Logging failures are ignored.
        } finally {
            // Runs after errors too, so a failed cast or param call still leaves the placeholder
            // template for the next event.
            logger.messageTemplate = template
        }
    }

}
