/* Stand-in: the session recorder SDK's limits in a verify request (session-recorder SDK internal, not
 * served). Only the members app/recording calls. */
package app.recording;

public final class LimitValues {
    public final int sessionLimit;
    public final int videoLimit;
    public final int sizeLimit;

    public LimitValues(int sessionLimit, int videoLimit, int sizeLimit) {
        this.sessionLimit = sessionLimit;
        this.videoLimit = videoLimit;
        this.sizeLimit = sizeLimit;
    }
}
