/* Stand-in: the provider of an occlusion snapshot (screen-recorder SDK class, renamed; not in the first commit).
 * FrameCaptureRequest only holds one. */
package com.uxcam.screenshot.capture;

public class CaptureSource {
}
