/* Stand-in for the session recorder SDK's stage of a session's verification. */
package app.recording;

public enum SessionStage { VERIFY, REVERIFY }
