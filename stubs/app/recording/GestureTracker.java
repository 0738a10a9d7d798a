/* Stand-in: the gesture tracker over the session gate and settings storage (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class GestureTracker {
    public final Object gate;
    public final Object storage;

    public GestureTracker(Object gate, Object storage) {
        this.gate = gate;
        this.storage = storage;
    }

    /** The activity's shown windows; only its own window is listed (no panels or dialogs). */
    public java.util.List<windows.CaptureWindow> visibleWindows(android.app.Activity activity, int width) {
        java.util.List<windows.CaptureWindow> list = new java.util.ArrayList<>();
        android.view.Window window = activity.getWindow();
        android.view.View decor = window == null ? null : window.peekDecorView();
        if (decor != null && decor.getVisibility() == android.view.View.VISIBLE) {
            list.add(new windows.CaptureWindow(decor, window.getAttributes()));
        }
        return list;
    }
}
