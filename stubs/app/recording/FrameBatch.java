/* Stand-in for the session recorder SDK's catch-up batch of frames: how many are left, the index
 * cursor and its step, and references (b) to the frame timer and the timestamp tracker. */
package app.recording;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameBatch {
    public final AtomicInteger remaining = new AtomicInteger();
    public final AtomicInteger cursor = new AtomicInteger();
    public int step = 1;
    public Ref timer;
    public Ref tracker;

    public static class Ref {
        public Object b;
    }
}
