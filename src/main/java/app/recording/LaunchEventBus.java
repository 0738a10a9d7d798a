/*
 * Each instance holds a single flow, events, created once by j.b.
 */
package app.recording;

public final class LaunchEventBus {

    public final kotlinx.coroutines.flow.p2 events = kotlinx.coroutines.flow.j.b(0, 10, null, 4);
}
