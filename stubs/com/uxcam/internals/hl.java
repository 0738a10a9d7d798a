/* Stand-in for the session recorder SDK's reasons a session verification fails (obfuscated name). */
package com.uxcam.internals;

public enum hl { VERIFICATION_FAILED, PRECONDITION_FAILED, NETWORK_ERROR }
