package app.recording;

import java.nio.ByteBuffer;

/**
 * <p>
 * Box Type : {@code ctts}
 * </p>
 * <p>
 * The composition time to sample table. It provides the offset between
 * decoding and composition time of the samples.
 * </p>
 */
public final class CompositionOffsetBox extends FullBox {
    public final IndexedValue[] entries;

    /**
     * Creates a new CompositionOffsetBox with the given offset entries, written as they are.
     *
     * @param sampleOffsetEntries
     *            the offset entries of the track.
     */
    public CompositionOffsetBox(IndexedValue[] sampleOffsetEntries) {
        super(new com.stripe.android.paymentsheet.ui.r3("ctts"));
        // The array is stored by reference, so later changes to it show up in write.
        entries = sampleOffsetEntries;
    }

    @Override
    public void write(ByteBuffer byteBuffer) {
        // Only the low 24 bits of versionAndFlags are written, so the top byte, where the version
        // sits, is always zero.
        byteBuffer.putInt(versionAndFlags & 0xffffff);

        IndexedValue[] indexValues = entries;
        // The entry count comes first, then an index and value pair for each entry, each as a
        // 4-byte int.
        byteBuffer.putInt(indexValues.length);
        for (int i = 0; i < indexValues.length; i++) {
            byteBuffer.putInt(indexValues[i].index);
            byteBuffer.putInt(indexValues[i].value);
        }
    }
}
