/*
 * Supplies one ScreenVideoController session on demand. runWhenReady either runs a callback at
 * once or queues it, and the first queued request submits a BackgroundTask to a single-thread
 * executor. release resets the shared flags, the session and the queue under lock, then tears the
 * old controller down outside it. started records that loading was requested, and ready records
 * that session may be handed out.
 */
package app.recording;

import com.uxcam.internals.jy;
import com.uxcam.internals.pt_2;
import com.uxcam.screenaction.log.Verbose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import dispatch.CoroutineContextProvider;
import kotlin.jvm.functions.Function1;
import recorder.EncoderRegistry;

public final class ScreenVideoController2 {
    public final pt_2 recorder;
    public final ExecutorService executor;
    public final AtomicReference session = new AtomicReference<>(null);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final ArrayList<Function1<Object, Object>> pendingCallbacks = new ArrayList<>();
    public static final AtomicReference instance = new AtomicReference();
    public final Object lock = new Object();

    public ScreenVideoController2() {
        pt_2 recorder = pt_2.a;
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
        this.recorder = recorder;
        this.executor = service;
    }

    public static void reportError(String reason, Exception e) {
        HashMap errorMap = new HashMap();
        // The placeholder is replaced, so errors are logged under the tag "[ Exception ]" with the
        // site name and the reason followed by the exception message.
        String errInfoPath = "[ #event# ]".replace("#event#", "Exception");
        errorMap.put("site_of_error", "ScreenVideoControllerProvider");
        errorMap.put("reason", reason + ": " + e.getMessage());
        VideoUtils.logError(errInfoPath, errorMap);
    }

    public final void release() {
        Object ctrl;
        synchronized (this.lock) {
            // Resetting inside the lock means concurrent runWhenReady calls see a cleared state,
            // and the slow shutdown below runs without holding the lock.
            ctrl = this.session.getAndSet(null);
            this.ready.set(false);
            this.started.set(false);
            // Queued callbacks are dropped without ever being invoked.
            this.pendingCallbacks.clear();
            EncoderRegistry.current = null;

        }
        if (ctrl != null) {
            try {
                ((ScreenVideoController) ctrl).stopRecording();
            } catch (Exception ex) {
            }
            // Teardown runs in order: scheduler, encoder, frame source, then recording flag. Any
            // exception stops the remaining steps and is swallowed; only the scheduler step has
            // its own catch.
            try {
                ScreenVideoController ctrl2 = (ScreenVideoController) ctrl;
                ctrl2.stopRecording();
                FrameScheduler scheduler = ctrl2.frameScheduler;
                if (scheduler != null) {
                    try {
                        CoroutineContextProvider context = kotlinx.coroutines.m0_2.a;
                        kotlinx.coroutines.d0_2.M(context, new jy(scheduler, null));
                    } catch (Exception ex) {
                        // A scheduler failure only logs a warning, and the reference is cleared
                        // either way.
                        Verbose.debugW("Error stopping scheduler during release", Verbose.LogTag.SCREEN_RECORDING);
                    }
                    ctrl2.frameScheduler = null;
                }

                RecordingController encoder = ctrl2.encoder;
                if (encoder != null) {
                    encoder.stop();
                    ctrl2.encoder = null;
                }

                ctrl2.frameSource = null;
                ctrl2.setRecording(false);
            } catch (Exception ex) {
            }
        }

    }

    /**
     * When ready, the callback runs on the caller's thread, outside the lock, with the current
     * session. Otherwise it is queued, and only the caller that switches started from false to
     * true submits the loading task, so loading starts at most once until release resets it.
     */
    public final void runWhenReady(Function1 callback) {
        boolean invokeNow = true;
        boolean startLoading = false;
        Object controller = null;
        synchronized (this.lock) {
            if (this.ready.get()) {
                controller = this.session.get();
            } else {
                this.pendingCallbacks.add(callback);
                invokeNow = false;
                if (this.started.compareAndSet(false, true)) {
                    startLoading = true;
                    invokeNow = false;
                }
            }
        }

        if (invokeNow) {
            // ready is read again outside the lock, so if release ran in between, the callback is
            // skipped.
            if (this.ready.get()) {
                callback.invoke(controller);
            }
        } else {
            if (startLoading) {
                this.executor.submit((Runnable) (new BackgroundTask(this, 3)));
            }

        }
    }
}
