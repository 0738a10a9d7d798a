/* Stand-in for the session recorder SDK's state of one video recording: set when encoding ends, awaited through the latch. */
package recording;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class RecordingState {
    public volatile boolean completed;
    public volatile boolean hasVideo;
    public volatile File output;
    public CountDownLatch latch = new CountDownLatch(1);
}
