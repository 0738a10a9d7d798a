package listeners;

import app.callbacks.RefreshListener;

/**
 * A request repeated once the game token is renewed (the name the merged lambdas implement).
 */
public interface Refreshable extends RefreshListener {
}
