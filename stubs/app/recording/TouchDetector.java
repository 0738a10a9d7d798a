/* Stand-in for the session recorder SDK's touch detector: its listener, cleaner and loop, and the
 * session's log queue (set while a session log is open). */
package app.recording;

public class TouchDetector {
    public final Object listener;
    public final Object cleaner;
    public final Object loop;
    public volatile UploadSession2 logQueue;

    public TouchDetector(Object listener, Object cleaner, Object loop) {
        this.listener = listener;
        this.cleaner = cleaner;
        this.loop = loop;
    }

    /** The session whose touches are detected (SessionInitializer). */
    public volatile Object session;

    public void start(Object session) {
        this.session = session;
    }
}
