/* Stand-in: the session recorder SDK's lambda behind SessionUploadScheduler.workManager (obfuscated name;
 * session-recorder SDK internal, not served): the WorkManager uploader, or null when WorkManager can't be had. */
package com.uxcam.internals;

import app.recording.SessionUploadScheduler;
import app.recording.SessionUploader;
import kotlin.jvm.functions.Function0;

public final class lj_2 implements Function0<Object> {
    public final SessionUploadScheduler a;

    public lj_2(SessionUploadScheduler a) {
        this.a = a;
    }

    @Override
    public Object invoke() {
        try {
            return new SessionUploader(a.context);
        } catch (Exception e) {
            return null;
        }
    }
}
