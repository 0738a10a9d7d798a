// Stand-in for the session recorder SDK's memory monitor (internal SDK type): one instance registered
// for the application's memory callbacks, holding the reporters to tell (the recorder is not rebuilt: no trimming is done).
package app.recording;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.CopyOnWriteArrayList;

public class MemoryMonitor implements ComponentCallbacks2 {
    public static MemoryMonitor instance;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
