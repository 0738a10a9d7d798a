// Stand-in for the session recorder's settings-verification response base (internal SDK type):
// UploadSuccess2 and FailureResult extend it; nothing else is called on it.
package app.recording;

public abstract class ApiResponse {
}
