/* Stand-in for the session recorder SDK's app states (obfuscated name). */
package com.uxcam.internals;

public enum kh_2 { ACTIVE }
