package app.recording;

public interface ResultListener {
    /**
     * Callback that receives a ScreenVideoController.
     */
    void onResult(ScreenVideoController controller);
}
