package callbacks;

/** The outcome of a step, as callback.ActionCallback, under the name these files use. */
public interface FailureCallback extends callback.ActionCallback {
}
