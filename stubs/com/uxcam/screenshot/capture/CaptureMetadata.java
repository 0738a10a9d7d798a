/* Stand-in: the screen recorder's scroll snapshot of a capture (SDK class; not in the first commit).
 * OcclusionSnapshot only holds one. */
package com.uxcam.screenshot.capture;

public class CaptureMetadata {
}
