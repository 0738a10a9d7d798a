/* Stand-in: the starter's session event collector (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class SessionEventCollector {
    public final Object starter;

    public SessionEventCollector(Object starter) {
        this.starter = starter;
    }
}
