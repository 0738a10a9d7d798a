/* Stand-in for the session recorder SDK's debug-log settings: the lowest level written (DEBUG by default). */
package app.recording;

import com.uxcam.internals.lp;

public class LogConfig {
    public lp minimumLevel = lp.DEBUG;
}
