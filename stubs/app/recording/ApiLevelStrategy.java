/* Stand-in: the API-level strategy (0 on API 33 and later, 1 below) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class ApiLevelStrategy {
    public final int kind;

    public ApiLevelStrategy(int kind) {
        this.kind = kind;
    }
}
