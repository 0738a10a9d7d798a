package listeners;

/** Something that reloads its content when asked. */
public interface Refreshable {
    void onRefresh();
}
