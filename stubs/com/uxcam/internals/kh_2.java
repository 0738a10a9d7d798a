/* Stand-in for the session recorder SDK's recording states, in the order SessionStopper branches on (obfuscated name). */
package com.uxcam.internals;

public enum kh_2 { STOPPED, NOT_ACTIVE, NOT_RECORDING, ACTIVE, STOPPING, CLOSED }
