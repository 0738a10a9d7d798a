// Stand-in for the session recorder's whole-session upload result (internal SDK value type).
package app.recording;

public final class UploadResult {
    public final boolean success;
    public final String errorMessage;
    public final boolean dataUploaded;
    public final boolean videoUploaded;

    public UploadResult(boolean success, String errorMessage, boolean dataUploaded, boolean videoUploaded) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.dataUploaded = dataUploaded;
        this.videoUploaded = videoUploaded;
    }

    public boolean getSuccess() { return success; }
    public String getErrorMessage() { return errorMessage; }
    public boolean getDataUploaded() { return dataUploaded; }
    public boolean getVideoUploaded() { return videoUploaded; }
}
