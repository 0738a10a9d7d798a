/*
 * Single shared instance of a ProcessingState subtype that adds no state.
 */
package app.recording;

public final class DefaultLogger extends ProcessingState {

    public static final DefaultLogger DEFAULT = new DefaultLogger();
}
