/* Stand-in: the user's settings for what a capture hides (screen-recorder SDK class, renamed; not in the first commit).
 * FrameCaptureRequest only holds one. */
package com.uxcam.screenshot.capture;

public class OcclusionPreferences {
}
