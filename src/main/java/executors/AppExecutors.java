package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor that runs the app's start-up work. */
public final class AppExecutors {

    public static final Executor executor = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }
}
