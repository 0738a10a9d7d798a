/* Stand-in: the session recorder SDK's network state in a verify request (obfuscated name; session-recorder
 * SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public enum mr {
    CONNECTED, METERED, DISCONNECTED
}
