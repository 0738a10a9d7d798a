/* Stand-in for the session recorder SDK's outcome of a start whose verification succeeded. */
package app.recording

data class SessionSuccess(val sessionContext: SessionContext, val trigger: ProcessingState) : SessionTask()
