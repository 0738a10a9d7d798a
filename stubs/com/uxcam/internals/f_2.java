/* Stand-in: the session recorder SDK's app environment in a verify request (obfuscated name;
 * session-recorder SDK internal, not served). Only the members app/recording calls. */
package com.uxcam.internals;

public enum f_2 {
    PRODUCTION, STAGING, DEVELOPMENT, CUSTOM
}
