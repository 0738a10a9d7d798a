/* Stand-in: a clock source, chosen by kind (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
