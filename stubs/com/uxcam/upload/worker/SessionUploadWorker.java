// Stand-in for the session recorder SDK's WorkManager upload worker (the recorder's uploader is not
// rebuilt): it takes the "session_id" input and only logs it; the work ends as done.
package com.uxcam.upload.worker;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SessionUploadWorker extends Worker {
    public SessionUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("SessionUploadWorker", "upload requested for session " + getInputData().getString("session_id"));
        return Result.success();
    }
}
