/* Stand-in: the screen recorder's text-recognition language (SDK class; not in the first commit).
 * The occlusion engines only pass it on. */
package com.uxcam.screenshot.model;

public class MLKitLanguage {
}
