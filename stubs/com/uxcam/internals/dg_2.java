/* Stand-in for the session recorder SDK's upload-cancel state of a session (obfuscated name). */
package com.uxcam.internals;

public enum dg_2 { IDLE, CANCELLING, CANCELLED, FAILED }
