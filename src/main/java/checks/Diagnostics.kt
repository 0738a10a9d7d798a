package checks

/** A failed internal check: it stops with the given message. */
object Diagnostics {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
