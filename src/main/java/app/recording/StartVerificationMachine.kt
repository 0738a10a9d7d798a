/* Stand-in: the starter's verification machine (session-recorder SDK internal, not served): it hands a
 * start to the holder's verifier and registers a verified session with it. Only the members
 * SessionStarter calls. */
package app.recording

import com.like.likecard.likecard.activities.StateMachineHolder

internal class StartVerificationMachine(val stateMachineHolder: StateMachineHolder) {

    private fun verifier() = checkNotNull(stateMachineHolder.verifier) { "No verifier set on the state machine holder" }

    suspend fun beginSession(context: SessionContext) = verifier().registerSession(context)

    /** Runs the verification of a start and returns its outcome. */
    suspend fun start(trigger: ProcessingState, isForeground: Boolean): SessionTask =
        verifier().startAndVerify(trigger)
}
