/* Stand-in: the session recorder's MP4 time helper (SDK class, renamed; not in the first commit):
 * a time in milliseconds since 1970 as the seconds since 1904 that MP4 headers hold. */
package app.recording;

public final class TimeUtil {
    private static final long SECONDS_1904_TO_1970 = 2082844800L;

    private TimeUtil() {
    }

    public static int toMovieTime(long millis) {
        return (int) (millis / 1000L + SECONDS_1904_TO_1970);
    }
}
