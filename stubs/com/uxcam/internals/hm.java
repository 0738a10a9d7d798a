/* Stand-in for the session recorder SDK's reasons a session start fails (obfuscated name). */
package com.uxcam.internals;

public enum hm {
    VERIFICATION_FAILED, USER_OPTED_OUT, PRECONDITION_FAILED, NETWORK_ERROR, INVALID_CONFIGURATION, UNKNOWN
}
