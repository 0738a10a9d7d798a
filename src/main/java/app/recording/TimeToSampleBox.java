package app.recording;

import java.nio.ByteBuffer;

/**
 * Time-to-Sample box — maps sample indices to decode durations.
 *
 * Structure:
 * <pre>
 * 'stts'
 * version (1) + flags (3)
 * entry_count (4)
 * entries[] (entry_count):
 *   sample_count (4)      — consecutive samples with same delta
 *   sample_delta (4)      — duration in media timescale
 * </pre>
 */
public final class TimeToSampleBox extends FullBox {
    public final SttsEntry[] entries;

    public TimeToSampleBox(SttsEntry[] entries) {
        super(new com.stripe.android.paymentsheet.ui.r3("stts"));
        // The array is kept, not copied, so later changes to it show up when the payload is
        // written.
        this.entries = entries;
    }

    @Override
    public final void write(ByteBuffer buf) {
        // Masking to 24 bits keeps the version byte at 0.
        buf.putInt(versionAndFlags & 0xffffff);
        SttsEntry[] entries = this.entries;
        // Payload is 8 + 8 * n bytes; three entries need 32 bytes, and a smaller buffer throws
        // BufferOverflowException.
        buf.putInt(entries.length);
        for (SttsEntry entry : entries) {
            buf.putInt(entry.count);
            buf.putInt(entry.delta);
        }
    }
}
