/* Stand-in: the fragment lifecycle callbacks that report fragment screens (session-recorder SDK internal,
 * not served): the screen bridge under the name SessionUploadManager creates it by. */
package app.recording;

public class FragmentLifecycleBridge extends ScreenBridge {
}
