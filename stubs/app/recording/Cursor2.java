/* Stand-in: the session filter attribute base (session-recorder SDK internal, not served; obfuscated
 * name). Only the members app/recording calls: the operators a filter on the attribute accepts, and the
 * attribute's kind. */
package app.recording;

import java.util.Set;

public class Cursor2 {
    public final Set<?> supportedOperators;
    public final int kind;

    public Cursor2(Set<?> supportedOperators, int kind) {
        this.supportedOperators = supportedOperators;
        this.kind = kind;
    }
}
