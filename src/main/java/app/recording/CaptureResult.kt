package app.recording

import android.graphics.Bitmap

/**
 * Result of a capture operation.
 *
 * @param bitmap Captured bitmap
 * @param viewRoots View roots for occlusion detection
 * @param captureMethod Method used for capture
 * @param returnToPool Callback to return bitmap to pool when done
 */
data class CaptureResult(
    val bitmap: Bitmap,
    val viewRoots: List<Any>,
    val captureMethod: String,
    val returnToPool: ((Bitmap) -> Unit)?,
)
