/* Stand-in: the holder of the session state machine and of the verifier the starter hands its starts
 * to (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.like.likecard.likecard.activities

import app.recording.SessionStateMachine
import app.recording.VerificationMachine

class StateMachineHolder(val stateMachine: SessionStateMachine) {
    /** The verifier (the SessionManager) set by whoever builds the recorder. */
    @Volatile
    var verifier: VerificationMachine? = null
}
