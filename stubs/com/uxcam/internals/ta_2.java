/* Stand-in for the session recorder SDK's reason an upload failed (obfuscated name). */
package com.uxcam.internals;

public enum ta_2 { INTERNAL_ERROR, VERIFICATION_FAILED }
