/* Stand-in for the session recorder SDK's captured window (not rebuilt): a visible window's root view
 * and its layout parameters. */
package windows;

import android.view.View;
import android.view.WindowManager;

public final class CaptureWindow {
    public final View view;
    public final WindowManager.LayoutParams layoutParams;

    public CaptureWindow(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }
}
