/* Stand-in for the session recorder SDK's log level (obfuscated name). */
package com.uxcam.internals;

public enum lp { DEBUG, INFO, WARNING, ERROR }
