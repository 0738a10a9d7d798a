/* Stand-in for the session recorder SDK's base of a result of an upload request (its kinds extend it). */
package app.recording;

public abstract class UploadResponse {
}
