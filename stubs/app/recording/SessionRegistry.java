/* Stand-in: the session recorder SDK's session registry (session-recorder SDK internal, not served):
 * SessionConfig locks on one; it tells the app's build environment. Only the members app/recording calls. */
package app.recording;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.uxcam.env.Environment;

public final class SessionRegistry {
    /** A debuggable build is ALPHA, any other RELEASE. */
    public static Environment detectEnvironment(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? Environment.ALPHA : Environment.RELEASE;
    }
}
