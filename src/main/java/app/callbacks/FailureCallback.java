package app.callbacks;

/**
 * The same outcome callback as callbacks.FailureCallback, under the name the game code imports.
 */
public interface FailureCallback extends callbacks.FailureCallback {
}
