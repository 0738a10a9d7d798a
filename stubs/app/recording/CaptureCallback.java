/* Stand-in: the callback the frame capture reports to (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class CaptureCallback {
}
