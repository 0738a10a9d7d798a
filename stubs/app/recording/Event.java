/* Stand-in for the session recorder SDK's event of a session (its name and time). */
package app.recording;

public class Event {
    public final String name;
    public final long time;

    public Event(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
