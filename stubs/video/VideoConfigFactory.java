/* Stand-in: the session recorder SDK's factory of a session's video settings (session-recorder SDK
 * internal, not served). Only the members app/recording calls: the quality the verify answer gave and
 * the screen's size. No video is recorded in this build. */
package video;

import android.content.Context;
import android.util.DisplayMetrics;
import app.recording.VideoConfig;

public class VideoConfigFactory {
    private final Context context;
    public final Object options;

    public VideoConfigFactory(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    public VideoConfig create(int quality) {
        VideoConfig config = new VideoConfig();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        config.width = metrics.widthPixels;
        config.height = metrics.heightPixels;
        config.quality = quality;
        return config;
    }
}
