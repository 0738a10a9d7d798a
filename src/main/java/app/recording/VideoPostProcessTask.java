package app.recording;

import java.io.File;
import listeners.EncryptionResultHandler;

/**
 * Merged runnables. 17: post-processing of a finished video on the processor's thread: an
 * encrypted config packs it (VideoPipelineHelper.processEncryption), then the handler gets the result.
 */
public final class VideoPostProcessTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public VideoPostProcessTask(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                File file = (File) b;
                UploadConfig config = (UploadConfig) c;
                File result = config != null && config.encrypted ? VideoPipelineHelper.processEncryption(file) : file;
                ((EncryptionResultHandler) d).onResult(result);
                return;
            }
            default:
                return;
        }
    }
}
