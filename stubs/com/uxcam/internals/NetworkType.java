/* Stand-in for the session recorder SDK's network kinds for uploads. */
package com.uxcam.internals;

public enum NetworkType { WIFI, MOBILE, NONE }
