// Stand-in for the session recorder's one-file upload result (internal SDK value type): null message on success.
package app.recording;

public final class FileUploadResult {
    public final String errorMessage;
    public final boolean success;

    public FileUploadResult(String errorMessage, boolean success) {
        this.errorMessage = errorMessage;
        this.success = success;
    }

    public String getErrorMessage() { return errorMessage; }
    public boolean getSuccess() { return success; }
}
