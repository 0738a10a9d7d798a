/*
 * Holds recording flags, a counter and a list of entries in static fields shared across the whole
 * process; volatile fields and concurrent types let any thread read and update them.
 */
package app.recording;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RecordingState {

    public static volatile boolean started;
    public static volatile boolean stopped;

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();

    /** The foreground tracker is registered once per process (SessionStarter). */
    public static volatile boolean isStateTrackerRegistered;
}
