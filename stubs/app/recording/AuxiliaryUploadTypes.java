/* Stand-in: the recorder's kinds of auxiliary session file, uploaded straight to storage without the
 * mobile-data policy (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import com.uxcam.internals.xv;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuxiliaryUploadTypes {
    public static final Set<xv> TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(xv.ICON, xv.BUNDLE, xv.DEBUG_LOG)));

    private AuxiliaryUploadTypes() {
    }
}
