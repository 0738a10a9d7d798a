package app.recording

/** A session start made by the recorder itself while verifying. */
object InternalTrigger : ProcessingState()
