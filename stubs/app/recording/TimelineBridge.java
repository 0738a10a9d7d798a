/* Stand-in for the session recorder SDK's link from screen tagging to the timeline (not rebuilt): it
 * holds the timeline handler, the event logger and the upload handler the coordinator reads. */
package app.recording;

import app.callbacks2.EventLogBuilder;

public final class TimelineBridge {
    public final TimelineHandler timelineHandler;
    public final EventLogBuilder logger;
    public final Object uploadHandler;

    public TimelineBridge(TimelineHandler timelineHandler, EventLogBuilder logger, Object uploadHandler) {
        this.timelineHandler = timelineHandler;
        this.logger = logger;
        this.uploadHandler = uploadHandler;
    }
}
