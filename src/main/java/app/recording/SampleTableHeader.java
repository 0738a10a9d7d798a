/*
 * Holds track header fields set directly by callers, plus a static routine that reads and discards
 * a run of bit fields from a BitReader.
 */
package app.recording;

import bitstream.BitReader;

public final class SampleTableHeader {
     public int timescale;
     public int height;
     public int width;
     public boolean enabled;
     public int volume;
     public int duration;
     public int rate;
     public com.uxcam.internals.ec_2 sampleTable;
     public boolean inMovie;

    /**
     * Only advances the reader. It reads a first unsigned Exp-Golomb value n, then two 4-bit
     * fields, then n+1 groups of two Exp-Golomb values and one bit, then four 5-bit fields. For n
     * = 0 it reads one group, and the values are kept only in local arrays.
     */
    public static void readSampleTable(BitReader buffer) {
        int version = GolombReader.readUE(buffer);
        buffer.readBits(4);
        buffer.readBits(4);

        int[] timeToSample = new int[version + 1];
        int[] sampleCount = new int[version + 1];
        boolean[] sampleHasReferences = new boolean[version + 1];

        for (int i = 0; i <= version; i++) {
            timeToSample[i] = GolombReader.readUE(buffer);
            sampleCount[i] = GolombReader.readUE(buffer);
            sampleHasReferences[i] = buffer.readBit() != 0;
        }

        buffer.readBits(5);
        buffer.readBits(5);
        buffer.readBits(5);
        buffer.readBits(5);
    }

}
