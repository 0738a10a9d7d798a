/*
 * Records an upload's success, optional error text, and whether data and video went up.
 */
package app.recording

data class ArtifactUploadResult(
    val success: Boolean,
    val errorMessage: String?,
    val dataUploaded: Boolean,
    val videoUploaded: Boolean
)
