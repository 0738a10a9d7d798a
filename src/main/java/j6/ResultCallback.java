package j6;

/** The outcome of a step after sign-in; the same two calls as callback.ActionCallback. */
public interface ResultCallback extends callback.ActionCallback {
}
