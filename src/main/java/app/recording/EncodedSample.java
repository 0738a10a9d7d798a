package app.recording;

import java.nio.ByteBuffer;

/** A snapshot of one encoder output sample. */
public final class EncodedSample {
    /** Presentation timestamp in microseconds. */
    public final long timestampUs;
    public final int flags;
    /**
     * The buffer is stored as given, so later changes to it show in this sample.
     */
    public final ByteBuffer buffer;

    public EncodedSample(long timestampUs, int flags, ByteBuffer buffer) {
        this.timestampUs = timestampUs;
        this.flags = flags;
        this.buffer = buffer;
    }
}
