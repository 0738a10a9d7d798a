package app.startup;

/** Set once the start-up work of DispatchRunnable case 8 has run. */
public final class AppState {

    public static volatile boolean initialized;

    private AppState() {
    }
}
