/* Stand-in: the session recorder SDK's folder kinds (session-recorder SDK internal, not served): the
 * file kinds of xv, so FolderNames' keys are the ones SessionFileRouter looks up. Only the members
 * app/recording calls. */
package app.recording;

import com.uxcam.internals.xp;
import com.uxcam.internals.xr;
import com.uxcam.internals.xs;
import com.uxcam.internals.xt;
import com.uxcam.internals.xu;
import com.uxcam.internals.xv;

public final class FolderType {
    public static final xr DATA = xv.DATA;
    public static final xu VIDEO = xv.VIDEO;
    public static final xt ICON = xv.ICON;
    public static final xs DEBUG_LOG = xv.DEBUG_LOG;
    public static final xp BUNDLE = xv.BUNDLE;

    private FolderType() {
    }
}
