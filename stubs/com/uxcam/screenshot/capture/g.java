/* Stand-in: the screen capture's switches by name (obfuscated name) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.screenshot.capture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g {
    public static final Map<String, Object> a = new ConcurrentHashMap<>();
}
