/* Stand-in for the session recorder SDK's reasons a session start is skipped (obfuscated name). */
package com.uxcam.internals;

public enum vi_2 {
    SESSION_ALREADY_ACTIVE, APP_IN_BACKGROUND, SESSION_START_REJECTED, MULTI_SESSION_DISABLED, MANUALLY_STOPPED,
    APP_KEY_KILLED
}
