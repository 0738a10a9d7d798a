/* Stand-in for the session recorder SDK's MediaCodec encoder (not rebuilt): the same as JCodecRecordingIO. */
package app.recording;

public class MediaCodecGlEncoder extends JCodecRecordingIO {
    public MediaCodecGlEncoder(UploadConfig config, FrameSource source, EncoderStats stats) {
        super(config, source, stats);
    }
}
