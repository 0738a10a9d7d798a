/* Stand-in for the session recorder SDK's recording clock (renamed): when the recording and the
 * session started (elapsed-realtime and wall-clock milliseconds, 0 before a start). */
package recording;

public class RecordingClock {
    public static long startTime;
    public static long sessionStartMs;
    public static long recordingStart;
}
