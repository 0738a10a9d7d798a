/* Stand-in: a screen recorder's event count (SDK class, renamed; not in the first commit), which
 * app/recording/UxWindowCallback resets. */
package app.tracking;

public final class EventCounter {
    public static int count;

    private EventCounter() {
    }
}
