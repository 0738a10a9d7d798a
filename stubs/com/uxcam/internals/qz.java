/* Stand-in for the session recorder SDK's reasons a session is recorded offline (obfuscated name). */
package com.uxcam.internals;

public enum qz { NETWORK_ERROR }
