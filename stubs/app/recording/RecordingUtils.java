/* Stand-in for the session recorder SDK's video helpers: event logging (to the recorder's log), the
 * crash-safe file beside a video, and whether a video file holds something. */
package app.recording;

import com.uxcam.screenaction.log.Verbose;
import java.io.File;
import java.util.HashMap;

public final class RecordingUtils {
    private RecordingUtils() {
    }

    public static void reportEvent(String event, HashMap attributes) {
        Verbose.debugI(event + " " + attributes, Verbose.LogTag.SCREEN_RECORDING);
    }

    public static void reportWarning(String event, HashMap attributes) {
        Verbose.debugW(event + " " + attributes, Verbose.LogTag.SCREEN_RECORDING);
    }

    public static void reportError(String event, HashMap attributes) {
        Verbose.debugE(event + " " + attributes, Verbose.LogTag.SCREEN_RECORDING);
    }

    /** The crash-safe copy is written beside the video, under its own name. */
    public static File getCrashSafeFile(File videoFile) {
        return new File(videoFile.getParentFile(), "crash_safe_" + videoFile.getName());
    }

    /** A video is kept only when its file holds something. */
    public static boolean isVideoValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
