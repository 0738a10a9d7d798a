/* Stand-in for the session recorder SDK's session controller (not rebuilt): no recorder runs in this
 * build, so stopping a session has no video or files to finish; it tells the listener the session stopped. */
package com.like.likecard.likecard.activities

import app.recording.SessionStore
import app.recording.StateListener
import com.uxcam.datamodel.c_2

class SessionController(val sessionStore: SessionStore, val sessionManager: Any?, val mode: Int) {
    fun stopSession(sessionClosed: Boolean, sessionCloseReason: String, isStopMethodCalled: Boolean, listener: StateListener?) {
        listener?.onChanged(c_2.b ?: "", true)
    }
}
