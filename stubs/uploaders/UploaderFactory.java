/* Stand-in: the shared event hub that carries the video upload settings (session-recorder SDK
 * internal, not served). Only the members app/recording calls. */
package uploaders;

import app.recording.UploadConfig;
import events.EventHub;

public final class UploaderFactory {
    public static final EventHub instance = new EventHub(null, 0);

    static {
        instance.config = new UploadConfig();
    }
}
