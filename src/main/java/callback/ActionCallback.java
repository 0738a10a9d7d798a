package callback;

/** The outcome of a background step, as callbacks.FailureCallback, under the name these files use. */
public interface ActionCallback extends callbacks.FailureCallback {
}
