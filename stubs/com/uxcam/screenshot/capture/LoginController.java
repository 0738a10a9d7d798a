/* Stand-in: what a capture needs of the recording session (screen-recorder SDK class, renamed; not in the first commit).
 * FrameCaptureRequest only holds one. */
package com.uxcam.screenshot.capture;

public class LoginController {
}
