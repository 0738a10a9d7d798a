package app.recording;

/**
 * Declares six recorder control methods: configuration and callback setters, plus lifecycle calls.
 */
public interface RecordingController {
    void pause();
    void setCallback(Frame frame);
    void setConfig(VideoPipelineHelper helper);
    void start();
    void stop();
    void release();
}
