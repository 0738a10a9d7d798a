package app.recording

/** A session start because the app came back to the foreground. */
object ForegroundEvent : ProcessingState() {
    val FOREGROUND: ForegroundEvent
        get() = this
}
