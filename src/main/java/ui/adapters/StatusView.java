package ui.adapters;

/**
 * Shows the live status (minute) of the match.
 */
public interface StatusView {
    void setStatus(String status);
}
