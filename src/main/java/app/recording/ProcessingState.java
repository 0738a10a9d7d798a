package app.recording;

/**
 * Base class of the possible processing states.
 */
public abstract class ProcessingState {
}
