/* Stand-in: a source of ids; value is the current one (session-recorder SDK internal, not served). Only the members app/recording calls. */
package ids;

public class IdSource {
    public final int kind;

    public IdSource(int kind) {
        this.kind = kind;
    }

    public volatile String value = "";
}
