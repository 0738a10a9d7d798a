package app.recording

import android.app.Activity
import com.uxcam.datamodel.UXConfig

/** A session start asked for by the app, with its own configuration and, when given, its activity. */
class ManualTrigger(
    @JvmField val configuration: UXConfig,
    @JvmField val activity: Activity?,
) : ProcessingState()
