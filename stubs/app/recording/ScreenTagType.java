/* Stand-in for the session recorder SDK's kind of screen tag. */
package app.recording;

public enum ScreenTagType { ACTIVITY_AUTO, FRAGMENT_AUTO, ACTIVITY_MANUAL }
