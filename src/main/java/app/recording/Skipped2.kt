/*
 * A cancellation event holding a reason, an optional message and a creation time, each defaulted
 * when omitted.
 */
package app.recording

data class Skipped2(
    val reason: String = "ALREADY_CANCELLED",
    val message: String? = "Precondition not met",
    val timestamp: Long = System.currentTimeMillis()
) : CancelEvent() {
    /**
     * The output is labelled "Skipped" rather than the class name.
     */
    override fun toString(): String =
        "Skipped(reason=$reason, message=$message, timestamp=$timestamp)"
}
