/* Stand-in: the screenshot capture manager (session-recorder SDK internal, not served; obfuscated name,
 * app/recording calls it CaptureManager). Only the members app/recording calls: none, it is handed to the
 * memory error reporter. */
package com.uxcam.screenshot.capture;

public class w_2 {
}
