package listeners;

import app.recording.ScreenVideoController;
import app.recording.VideoPipelineHelper;
import common.Holder;
import java.io.File;
import recording.RecordingState;

/**
 * 7: the recorded video has been post-processed; the recording state is marked complete with its
 * output and anyone waiting on the latch is released.
 */
public final class EncryptionResultHandler {
    public final Object target;
    public final File file;
    public final int kind;

    public EncryptionResultHandler(Object target, File file, int kind) {
        this.target = target;
        this.file = file;
        this.kind = kind;
    }

    public void onResult(File output) {
        Holder holder = ((ScreenVideoController) ((VideoPipelineHelper) target).target).recordingState;
        if (holder != null) {
            RecordingState state = (RecordingState) holder.value;
            state.completed = true;
            state.hasVideo = output != null;
            state.output = output;
            if (state.latch != null) {
                state.latch.countDown();
            }
        }
    }
}
