/* Stand-in for the session recorder SDK's timeline handler (not rebuilt): it keeps the current screen
 * name, the screens tagged in order with their durations, the events recorded so far, the orientation,
 * and hands screen changes to the gesture and frame recorders (which do nothing here). */
package app.recording;

import android.content.Context;
import app.callbacks2.EventLogBuilder;
import java.util.ArrayList;
import java.util.List;

public class TimelineHandler {
    public final EventLogBuilder logger;
    public final ScreenState screenState = new ScreenState();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final EventStore eventStore = new EventStore();
    public final OrientationState orientationState = new OrientationState();
    public final GestureRecorder gestureRecorder = new GestureRecorder();
    public final FrameHandler frameHandler = new FrameHandler();
    public Context context;

    public TimelineHandler(EventLogBuilder logger) {
        this.logger = logger;
    }

    public void setCurrentScreen(String name) {
        screenState.currentScreenName = name;
    }

    public void updateContext(Context context) {
        this.context = context;
    }

    public void addScreen(long duration, Screen screen, Long screenId) {
        screenTracker.history.items.add(new TimedScreen(duration, screen, screenId));
    }

    public static final class ScreenState {
        public String currentScreenName = "";
    }

    public static final class ScreenTracker {
        public final History history = new History();
    }

    public static final class History {
        public final List<TimedScreen> items = new ArrayList<>();
    }

    public static final class TimedScreen {
        public final long duration;
        public final Screen screen;
        public final Long screenId;

        public TimedScreen(long duration, Screen screen, Long screenId) {
            this.duration = duration;
            this.screen = screen;
            this.screenId = screenId;
        }
    }

    public static final class EventStore {
        public final List<Event> events = new ArrayList<>();
    }

    /** A recorded event; d is the name of the screen it happened on. */
    public static final class Event {
        public String d = "";
    }

    public static final class OrientationState {
        public int orientation;
        public boolean locked;
    }

    public static final class GestureRecorder {
        public void addEvent(float x, float y, int type) {
        }
    }

    public static final class FrameHandler {
        public void onScreenChanged() {
        }
    }
}
