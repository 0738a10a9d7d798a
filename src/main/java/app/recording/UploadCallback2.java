/*
 * Receives an upload outcome through one failure method and one success method.
 */
package app.recording;

public abstract interface UploadCallback2 {

    public abstract void onFailure(app.recording.Failure2 result);

    public abstract void onSuccess(app.recording.SuccessResult result);
}
