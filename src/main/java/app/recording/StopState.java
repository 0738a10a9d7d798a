/*
 * Pending result holding a stop outcome code, with two shared instances: code 0 for already
 * stopping and code 1 for not running.
 */
package app.recording;

public final class StopState extends PendingResult {
    public static final StopState ALREADY_STOPPING = new StopState(0);

    public static final StopState NOT_RUNNING = new StopState(1);

    public final int code;

    public StopState(int code) {
        super();
        this.code = code;
    }

    public String toString() {
        // Any code other than 0 prints as NotRunning, including codes other than 1.
        return this.code == 0 ? "AlreadyStopping" : "NotRunning";
    }
}
