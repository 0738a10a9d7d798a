/* Stand-in for the analytics SDK's internal event flusher. */
package q4;

public final class e {
    public static void d(Object reason) {
    }
}
