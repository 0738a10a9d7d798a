/* Stand-in: the session recorder SDK's broadcasts on its LaunchEventBus (session-recorder SDK internal,
 * not served), called with named arguments, so Kotlin: a verified launch or a failed verification is
 * emitted on the bus's events flow. */
package app.recording

fun LaunchEventBus.broadcastLaunchEvent(appKey: String, settings: VerifiedSettings, response: UploadSuccess2) {
    events.tryEmit(Triple(appKey, settings, response))
}

fun LaunchEventBus.broadcastFailureEvent(appKey: String, reason: String, failure: FailureResult) {
    events.tryEmit(Triple(appKey, reason, failure))
}
