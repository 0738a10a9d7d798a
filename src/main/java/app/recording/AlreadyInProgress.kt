/* Stand-in for the session recorder SDK's outcome of a start asked for while another start runs. */
package app.recording

data class AlreadyInProgress(val trigger: ProcessingState) : SessionTask()
