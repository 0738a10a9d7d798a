/* Stand-in for the session recorder SDK's recording clock: the elapsed-realtime start of the current recording (0 before one starts). */
package recording;

public final class RecordingClock {
    public static volatile long startTime;

    private RecordingClock() {
    }
}
