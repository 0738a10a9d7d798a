/*
 * Carries a request to run verification for one local session: what triggered it, the app key, an
 * optional context, and whether the request was queued.
 */
package app.recording

data class RunVerification(
    val trigger: ProcessingState,
    val triggerType: String,
    val appKey: String,
    val verificationContext: VerificationContext?,
    val localSessionId: String,
    val queued: Boolean
) : VerificationBase() {
    override fun toString(): String {
        return "RunVerification(trigger=$trigger, triggerType=$triggerType, appKey=$appKey, " +
                "verificationContext=$verificationContext, localSessionId=$localSessionId, queued=$queued)"
    }
}
