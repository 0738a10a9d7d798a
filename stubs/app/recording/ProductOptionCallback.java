/* Stand-in: the screenshot settings handed to ScreenCaptureHelper (session-recorder SDK internal, not
 * served). Only the members app/recording calls: none yet. */
package app.recording;

public final class ProductOptionCallback {
}
