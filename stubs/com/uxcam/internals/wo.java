/* Stand-in for the session recorder SDK's screen-tagging mode (obfuscated name). */
package com.uxcam.internals;

public enum wo { AUTO, AUTO_FRAGMENT, MANUAL }
