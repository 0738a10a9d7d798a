// Stand-in for the session recorder's upload-token holder (internal SDK type): only held and compared
// by UploadSuccess2; the tokens themselves travel as JSON (data.s3).
package app.recording;

public final class UploadTokens {
}
