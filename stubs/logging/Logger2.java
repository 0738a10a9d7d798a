/* Stand-in: a push SDK's logger (renamed; not in the first commit): writes a message with its tag
 * and error to the Android log at the given level. */
package logging;

import android.util.Log;

import io.customer.sdk.core.util.CioLogLevel;

public class Logger2 implements LogSource {
    public void log(CioLogLevel level, String message, String tag, Throwable error) {
        Log.println(level == CioLogLevel.ERROR ? Log.ERROR : Log.INFO, tag, message + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }
}
