/* Stand-in for the screen-action SDK's interface of a view's bounds (renamed): where it is in the
 * window, and whether it is attached. */
package bounds;

import android.graphics.RectF;

public interface BoundsSource {
    RectF boundsInWindow();

    boolean isAttached();
}
