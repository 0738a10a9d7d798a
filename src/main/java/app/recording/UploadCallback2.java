package app.recording;

public abstract interface UploadCallback2 {

    public abstract void onFinished(app.recording.Failure2 result);

    public abstract void onProgress(app.recording.SuccessResult result);
}
