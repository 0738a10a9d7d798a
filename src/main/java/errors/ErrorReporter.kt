package errors

/** Reports a broken precondition (a missing or null required argument, a malformed value) by throwing. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = report(message)

    @JvmStatic
    fun fail(message: String): Nothing = report(message)
}
