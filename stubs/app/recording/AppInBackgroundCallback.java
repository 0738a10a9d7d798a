/* Stand-in for the session recorder SDK's marker of the object told when the app goes to the background (the session manager). */
package app.recording;

public interface AppInBackgroundCallback {
}
