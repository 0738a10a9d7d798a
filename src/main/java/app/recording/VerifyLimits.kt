/*
 * Optional limits on pending sessions and offline videos; either may be null.
 */
package app.recording

data class VerifyLimits(
  val maxPendingSessions: Int?,
  val maxOfflineVideos: Int?,
) {
  constructor(maxOfflineVideos: Int?) : this(null, maxOfflineVideos)
}
