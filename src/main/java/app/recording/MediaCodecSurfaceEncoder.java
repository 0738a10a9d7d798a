/* Stand-in for the session recorder SDK's MediaCodec encoder (not rebuilt): the same as JCodecRecordingIO. */
package app.recording;

public class MediaCodecSurfaceEncoder extends JCodecRecordingIO {
    public MediaCodecSurfaceEncoder(UploadConfig config, FrameSource source, EncoderStats stats) {
        super(config, source, stats);
    }
}
