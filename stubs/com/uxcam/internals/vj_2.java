/* Stand-in for the session recorder SDK's reasons a screen tag is refused (obfuscated name). */
package com.uxcam.internals;

public enum vj_2 {
    NOT_INITIALIZED, SESSION_INACTIVE, SESSION_EPOCH_MISMATCH, NO_WINDOW_FOCUS, ACTIVITY_NOT_RESUMED,
    CONFIGURATION_CHANGING, BLANK_NAME, DUPLICATE_ACTIVITY, DUPLICATE_NAME_RECENT, DEBOUNCED
}
