/* Stand-in for the session recorder SDK's interface of the session starter (SessionManager implements it). */
package app.recording

interface VerificationMachine {
    suspend fun waitForVerification(localSessionId: String): Boolean
    suspend fun registerSession(context: SessionContext)
    suspend fun startSession(trigger: ProcessingState): VerificationBase
    suspend fun startAndVerify(trigger: ProcessingState): SessionTask
    suspend fun runVerification(run: RunVerification): SessionTask
}
