package app.recording;

import com.uxcam.internals.ff;
import com.uxcam.internals.lp;

import java.io.File;

/**
 * Writes log entries to a single file, optionally filtering them with a
 * {@link com.like.likecard.likecard.activities.LogFilter}.
 *
 * <p>Each write job is launched with the previously launched job, chaining the writes.</p>
 */
public final class UploadSession2 {
    public final File file;
    public final com.like.likecard.likecard.activities.LogFilter filter;
    public final kotlinx.coroutines.CoroutineScope scope;

    // Guards the chain of write jobs
    public final Object lock = new Object();
    /**
     * Tail of the write chain. Each new job is given the previous tail, so this always names the
     * most recently launched job.
     */
    public kotlinx.coroutines.Job pendingJob;
    /**
     * Volatile so a value set on another thread is seen by the check in enqueue.
     */
    public volatile boolean closed = false;
    public final kotlinx.coroutines.CompletableJob readyJob;

    /**
     * Creates a new upload session bound to {@code file}.
     *
     * @param file target file; parent directories are created if missing
     */
    public UploadSession2(File file, com.like.likecard.likecard.activities.LogFilter filter) {
        this.file = file;
        this.filter = filter;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        // Seeds the chain so pendingJob is never null when the first entry arrives.
        kotlinx.coroutines.CompletableJob pending = kotlinx.coroutines.JobKt.Job(null);
        pending.complete();
        this.pendingJob = pending;
        kotlinx.coroutines.CompletableJob ready = kotlinx.coroutines.JobKt.Job(null);
        ready.complete();
        this.readyJob = ready;

        // Errors are printed, not thrown, so construction completes even when the file cannot be
        // created.
        try {
            File dir = this.file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            this.file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues an entry for writing.
     *
     * <p>If a filter is present, the entry is written only when
     * {@link com.like.likecard.likecard.activities.LogFilter#accept} returns {@code true}.
     * Enqueueing is ignored after the session is closed.</p>
     *
     * @param json string to enqueue as log content
     * @param entry entry checked by the filter
     */
    public void enqueue(String json, lp entry) {
        // Filtering runs before taking the lock, so filter work never holds up other enqueuers; a
        // rejected entry never reaches the closed check.
        if (filter != null) {
            if (!filter.accept(entry)) {
                return;
            }
        }

        synchronized (lock) {
            // Checked inside the lock so reading and replacing the tail happen as one step;
            // nothing is chained once closed is seen true.
            if (closed) {
                return;
            }
            kotlinx.coroutines.Job last = pendingJob;
            pendingJob = kotlinx.coroutines.d0_2.I(scope, null, null, new ff(last, this, json, null), 3);
        }
    }
}
