/* Stand-in for the session recorder SDK's core (renamed): video profiles by quality 1..5 for phones and tablets, the files it tracks, its event log. */
package recorder;

import android.util.Log;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecorderCore {
    public static final VideoProfile[] primaryProfiles = {new VideoProfile(2, 0.4f), new VideoProfile(4, 0.5f),
            new VideoProfile(6, 0.6f), new VideoProfile(8, 0.7f), new VideoProfile(10, 0.8f)};
    public static final VideoProfile[] secondaryProfiles = {new VideoProfile(2, 0.3f), new VideoProfile(4, 0.4f),
            new VideoProfile(6, 0.5f), new VideoProfile(8, 0.6f), new VideoProfile(10, 0.7f)};
    private static final FileTracker TRACKER = new FileTracker();

    private RecorderCore() {
    }

    public static FileTracker fileTracker() {
        return TRACKER;
    }

    public static void logEvent(String event, Map<String, String> params) {
        Log.d("RecorderCore", event + " " + params);
    }

    /** The files handed to the uploader. */
    public static final class FileTracker {
        public final List<File> files = new ArrayList<>();

        public void track(File file) {
            files.add(file);
        }
    }
}
