package app.callbacks2;

/** The coins log's page to load again once the session is refreshed. */
public final class CoinsLogArgs {
    public final Object activity;
    public final int page;

    public CoinsLogArgs(Object activity, int page) {
        this.activity = activity;
        this.page = page;
    }
}
