/* Stand-in: the bridge that reports screen (fragment) changes (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ScreenBridge extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
}
