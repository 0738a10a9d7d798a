// Stand-in for the session recorder SDK's captured frame: its bitmap, capture time, metadata,
// index in a catch-up batch, orientation (2 = landscape, turned upright before encoding) and capture status.
package app.recording

import android.graphics.Bitmap
import com.uxcam.internals.kc_2

data class Frame(
    val bitmap: Bitmap?,
    val timestamp: Long = 0L,
    val index: Int? = null,
    val metadata: Any? = null,
    val orientation: Int = 1,
    val captureStatus: kc_2 = kc_2.PENDING,
    val sourceRecycled: Boolean = false,
)
