/* Stand-in for the session recorder SDK's capture status of a frame (obfuscated name). */
package com.uxcam.internals;

public enum kc_2 { PENDING, CAPTURED, READY_FOR_ENCODING }
