/* Stand-in: the video recorder's controller state: the frame settings applied last (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoRecorder {
    public final Controller controller = new Controller();

    public static final class Controller {
        public final State state = new State();
    }

    public static final class State {
        public final AtomicReference<Settings> settings = new AtomicReference<>();
    }

    public static final class Settings {
        public final CaptureCallback callback;
        public final FrameSettings frameSettings;

        public Settings(CaptureCallback callback, FrameSettings frameSettings) {
            this.callback = callback;
            this.frameSettings = frameSettings;
        }
    }

    /** Stores the frame settings when asked to; the capture reads them from state.settings. */
    public void apply(CaptureCallback callback, FrameSettings frameSettings, boolean needsApply) {
        if (needsApply) controller.state.settings.set(new Settings(callback, frameSettings));
    }
}
