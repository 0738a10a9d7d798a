/* Stand-in for the session recorder SDK's session stages sent for verification (obfuscated name). */
package com.uxcam.internals;

public enum sa_2 { NEW, REVERIFY }
