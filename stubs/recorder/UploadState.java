/* Stand-in for the session recorder SDK's upload state (renamed). */
package recorder;

public class UploadState {
    public boolean uploading;
}
