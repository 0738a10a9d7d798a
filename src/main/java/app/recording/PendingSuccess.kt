/* Stand-in for the session recorder SDK's result of a stop request that stops a running session. */
package app.recording

internal data class PendingSuccess(val session: SessionContext) : PendingResult()
