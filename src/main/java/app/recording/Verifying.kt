/*
 * A marker type carrying a session string, which data class equality compares.
 */
package app.recording

internal data class Verifying(val session: String) : AbstractMarker()
