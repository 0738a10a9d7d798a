/* Stand-in for the session recorder SDK's device types (obfuscated name). */
package com.uxcam.internals;

public enum i0_2 {
    MOBILE, TABLET
}
