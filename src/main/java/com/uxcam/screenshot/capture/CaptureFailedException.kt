/*
 * Signals that both primary and fallback capture failed; keeps both errors, with the primary as
 * cause.
 */
package com.uxcam.screenshot.capture

class CaptureFailedException(
    message: String,
    val primaryError: Throwable,
    val fallbackError: Throwable,
) : Exception(message) {
    override val cause: Throwable? = primaryError

    fun getAllErrors(): List<Throwable> = listOf(primaryError, fallbackError)
}
