package app.recording

import com.uxcam.internals.ta_2

/** Failed outcome with its reason and an optional message. */
data class UploadFailure(
  val reason: ta_2,
  val message: String?,
) : AbstractMarker() {
  /**
   * Prints as "Failed(...)" instead of the data class's default "UploadFailure(...)".
   */
  override fun toString(): String = "Failed(reason=$reason, message=$message)"
}
