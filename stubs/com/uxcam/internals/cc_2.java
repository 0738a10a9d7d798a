/* Stand-in for the session recorder SDK's screen-tag triggers (obfuscated name). */
package com.uxcam.internals;

public enum cc_2 { SERVICE_HANDLER, WINDOW_FOCUS }
