/* Stand-in for the session recorder SDK's listener of upload results (renamed), one case per caller. */
package handlers;

public class UploadResultHandler {
    public final int kind;

    public UploadResultHandler(int kind) {
        this.kind = kind;
    }
}
