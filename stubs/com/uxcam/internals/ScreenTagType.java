/* Stand-in for the session recorder SDK's kind of screen tag (not rebuilt); Screen holds ACTIVITY_MANUAL. */
package com.uxcam.internals;

public enum ScreenTagType { ACTIVITY_MANUAL }
