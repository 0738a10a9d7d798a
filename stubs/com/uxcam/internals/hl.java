/* Stand-in for the session recorder SDK's reason a verification failed (obfuscated name). */
package com.uxcam.internals;

public enum hl { NETWORK_ERROR, PRECONDITION_FAILED, VERIFICATION_FAILED }
