/* Stand-in for the session recorder SDK's app-foreground state (not rebuilt): the count of started
 * activities, the suspended flag and the listeners told of foreground/background by ActivityCounter. */
package app.recording;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModelScreen {
    public static volatile boolean isSuspended;
    public static final AtomicInteger startCount = new AtomicInteger();
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Delegate {
        void onForeground(String source);

        void onBackground(String source);
    }

    public static final class Listener {
        public final Delegate delegate;

        public Listener(Delegate delegate) {
            this.delegate = delegate;
        }
    }
}
