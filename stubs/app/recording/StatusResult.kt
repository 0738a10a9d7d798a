/* Stand-in for the session recorder SDK's lifecycle results: what a start or stop request met
 * (SessionStateMachine returns them, SessionManager and SessionStopper branch on them). */
package app.recording

abstract class StatusResult

object StartingStatus : StatusResult() { override fun toString() = "Starting" }
object QueuedStatus : StatusResult() { override fun toString() = "Queued" }
object RunningStatus : StatusResult() { override fun toString() = "AlreadyRunning" }
object PendingStatus : StatusResult() { override fun toString() = "AlreadyQueued" }
class StoppingStatus : StatusResult() { override fun toString() = "RestartRejected" }
