package errors

/** Reports a broken precondition (a missing or null required argument, a malformed value) by throwing. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalArgumentException(message)
}
