/*
 * Writes a stsz payload: a header word, a zero word, the entry count, then every sample size as a
 * 32-bit int in array order.
 */
package app.recording;

import com.stripe.android.paymentsheet.ui.r3;

import java.nio.ByteBuffer;

public final class SampleSizeBox extends FullBox {

    public final int[] sampleSizes;

    public SampleSizeBox (int[] sampleSizes) {
        super(new r3("stsz"));
        this.sampleSizes = sampleSizes;
    }

    @Override
    public final void write (ByteBuffer buffer) {
        // The mask keeps only the low 24 bits, so the top byte written is always zero.
        buffer.putInt(versionAndFlags & 16777215);
        buffer.putInt(0);
        int[] sizes = sampleSizes;
        int count = sizes.length;
        buffer.putInt(count);
        sizes = sampleSizes;
        count = sizes.length;

        for (int i = 0; i < count; ++i) {
            long size = (long) sizes[i];
            buffer.putInt((int) size);
        }

    }
}
