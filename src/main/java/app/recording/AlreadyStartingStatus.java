/*
 * A StatusResult with one shared INSTANCE whose toString returns the text AlreadyStarting.
 */
package app.recording;

public final class AlreadyStartingStatus extends StatusResult {
    public static final AlreadyStartingStatus INSTANCE = new AlreadyStartingStatus();

    @Override
    public final String toString() {
        return "AlreadyStarting";
    }
}
