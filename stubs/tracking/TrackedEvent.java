/* Stand-in: a screen recorder's tracked event (SDK class, renamed; not in the first commit).
 * app/recording/MetricsTracker scores events by their type. */
package tracking;

public class TrackedEvent {
    public int type;
}
