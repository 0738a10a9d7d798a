/* Stand-in for the session recorder SDK's flags (renamed): the user opted out of video on this device. */
package recorder;

public final class RecordingFlags {
    public static boolean optOutApplied;

    private RecordingFlags() {
    }
}
