/* Stand-in for the session recorder SDK's result of scheduling an upload: Success or Failure. */
package app.recording;

public abstract class VideoResult {
}
