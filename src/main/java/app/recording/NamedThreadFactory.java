/*
 * Creates threads whose name, daemon flag and priority depend on kind. Kind 0 gives a daemon at
 * priority 4, and kind 1 a daemon at the default priority. Any other value gives a thread that
 * takes its daemon status and priority from the thread calling newThread.
 */
package app.recording;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "sessionkit-pipeline-teardown");
                thread.setDaemon(true);
                thread.setPriority(4);
                return thread;
            case 1:
                Thread thread2 = new Thread(r, "ScreenVideoController-Init");
                thread2.setDaemon(true);
                return thread2;
            default:
                return new Thread(r, "SessionKit-ActivityStart");
        }
    }
}
