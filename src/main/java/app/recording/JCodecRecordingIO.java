/* Stand-in for the session recorder SDK's video encoders (not rebuilt): it takes frames while
 * started and not paused, but writes no video; on release it reports the encoding as failed, so the
 * session goes on without a video, as the SDK does when no encoder works. */
package app.recording;

public class JCodecRecordingIO implements RecordingController {
    public final UploadConfig config;
    public final FrameSource source;
    public final EncoderStats stats;
    public VideoPipelineHelper listener;
    public volatile boolean started;
    public volatile boolean paused;
    public volatile int frames;

    public JCodecRecordingIO(UploadConfig config, FrameSource source, EncoderStats stats) {
        this.config = config;
        this.source = source;
        this.stats = stats;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void setCallback(Frame frame) {
        if (started && !paused && frame != null) frames++;
    }

    @Override
    public void setConfig(VideoPipelineHelper helper) {
        listener = helper;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void release() {
        boolean wasStarted = started;
        started = false;
        if (wasStarted && listener != null) {
            listener.onEncodingFailed(new UnsupportedOperationException("no video encoder in this build"));
        }
    }
}
