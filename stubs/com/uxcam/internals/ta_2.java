/* Stand-in for the session recorder SDK's reasons a running session fails (obfuscated name). */
package com.uxcam.internals;

public enum ta_2 { VERIFICATION_FAILED, INTERNAL_ERROR }
