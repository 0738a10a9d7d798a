/* Stand-in for the session recorder SDK's initialization phases (SessionStateMachine, InitializingState). */
package app.recording;

public enum Phase { CONTEXT, ACTIVITY }
