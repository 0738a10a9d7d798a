package app.recording;

/**
 * This class represents the state of a video recovery operation.
 * It holds the session ID associated with the video,
 * the path to the video file, the type of video, whether the
 * encoding of the video was started or completed, and when the state was recorded.
 */
public final class VideoRecoveryState {
    public final String sessionId;
    public final String videoPath;
    public final int videoType;
    public final boolean encodingStarted;
    public final boolean encodingCompleted;
    public final long timestamp;

    public VideoRecoveryState(String sessionId, String videoPath, int videoType, boolean encodingStarted, boolean encodingCompleted, long timestamp) {
        this.sessionId = sessionId;
        this.videoPath = videoPath;
        // A videoType of 0 is stored as 2, so toString shows MP4 for it.
        this.videoType = (videoType == 0) ? 2 : videoType;
        this.encodingStarted = encodingStarted;
        this.encodingCompleted = encodingCompleted;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        String typeName;
        // Types outside 1 to 3 print as the text "null".
        switch (videoType) {
            case 1:
                typeName = "RAW_H264";
                break;
            case 2:
                typeName = "MP4";
                break;
            case 3:
                typeName = "ZIP";
                break;
            default:
                typeName = "null";
                break;
        }
        // age is measured each time toString runs. A timestamp set 1500 ms earlier prints
        // age=1500ms, which assumes the timestamp comes from currentTimeMillis.
        return "VideoRecoveryState{" +
                "sessionId='" + sessionId + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoType=" + typeName +
                ", encodingStarted=" + encodingStarted +
                ", encodingCompleted=" + encodingCompleted +
                ", age=" + (System.currentTimeMillis() - timestamp) + "ms" +
                '}';
    }
}
