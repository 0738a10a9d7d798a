/*
 * Single-method callback that an observer calls to make its caller refresh.
 */
package app.callbacks;

public interface RefreshListener {
    void onRefresh();
}
