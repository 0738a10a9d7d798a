/*
 * Builds a ModularFileUploader from five SessionUploadManagers, a config and a SessionData
 * tracker. awaitRegistration suspends the caller until the callback stored for a file resumes it.
 * The file is registered, its callback stored and the file enqueued, in that order.
 */
package app.recording;

import android.content.Context;

import java.io.File;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class SessionFileRegistry {

    public final ModularFileUploader store;

    public final ConfigHolder dispatcher;

    public final SessionData uploadContext;

    public SessionFileRegistry() {
        SessionUploadManager firstManager = new SessionUploadManager();
        SessionUploadManager secondManager = new SessionUploadManager();
        SessionUploadManager innerManager = new SessionUploadManager();
        // outerManager wraps innerManager and fills the uploader's third manager slot.
        SessionUploadManager outerManager = new SessionUploadManager(innerManager);
        SessionUploadManager lastManager = new SessionUploadManager();
        ConfigHolder config = VideoUtils.getConfig();
        SessionData tracker = new SessionData();
        ModularFileUploader uploader = new ModularFileUploader(firstManager, secondManager, outerManager, lastManager, null, config, tracker);
        ConfigHolder dispatcherConfig = VideoUtils.getConfig();
        this.store = uploader;
        this.dispatcher = dispatcherConfig;
        this.uploadContext = tracker;
    }

    public final Object awaitRegistration(Context context, File file, Continuation completion) {
        // The continuation wraps the intercepted caller and is given to the callback adapter,
        // which resumes it when the upload reports back.
        kotlinx.coroutines.k continuation = new kotlinx.coroutines.k(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        continuation.t();
        UploadCallbackAdapter callback = new UploadCallbackAdapter(continuation, 2);

        try {
            this.dispatcher.register(file);
            ModularFileUploader uploader = this.store;
            // The callback is stored under the absolute path before enqueue, so it is already in
            // place when the uploader reports on that path.
            uploader.callbacksByPath.put(file.getAbsolutePath(), callback);
            uploader.enqueue(context, file);
        } catch (Throwable error) {
            // A failure while registering or enqueueing resumes the caller with that error, unless
            // the continuation has already finished.
            if (continuation.isActive()) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(error));
            }
        }

        return continuation.q();
    }
}
