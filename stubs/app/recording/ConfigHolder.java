/* Stand-in for the session recorder SDK's registry of upload files: registered, in progress, finished. */
package app.recording;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ConfigHolder {
    public static final Lazy<ConfigHolder> lazyInstance = LazyKt.lazy(ConfigHolder::new);
    public final Set<File> registered = ConcurrentHashMap.newKeySet();
    public final Set<File> inProgress = ConcurrentHashMap.newKeySet();

    public void register(File file) {
        registered.add(file);
    }

    public void markInProgress(File file) {
        inProgress.add(file);
    }

    public void markFinished(File file) {
        inProgress.remove(file);
        registered.remove(file);
    }
}
