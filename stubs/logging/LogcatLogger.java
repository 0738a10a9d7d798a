/* Stand-in for the Customer.io SDK's logcat logger (the SDK is not served): writes to android.util.Log. */
package logging;

import android.util.Log;

public class LogcatLogger implements Logger {
    @Override
    public void debug(String message, String tag) {
        Log.d(tag, message);
    }

    @Override
    public void error(String message, String tag) {
        Log.e(tag, message);
    }
}
