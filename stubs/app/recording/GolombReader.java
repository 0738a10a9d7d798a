/* Stand-in for the session recorder SDK's Exp-Golomb decoder (H.264 ue(v) and se(v) fields). */
package app.recording;

import bitstream.BitReader;

public final class GolombReader {
    private GolombReader() {
    }

    public static int readUE(BitReader reader) {
        int zeros = 0;
        while (zeros < 32 && reader.readBitU() == 0) zeros++;
        return (int) ((1L << zeros) - 1 + (zeros == 0 ? 0 : reader.readNBit(zeros)));
    }

    public static int readSE(BitReader reader) {
        int v = readUE(reader);
        return (v & 1) == 1 ? (v + 1) >> 1 : -(v >> 1);
    }
}
