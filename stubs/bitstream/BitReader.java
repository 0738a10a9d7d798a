/* Stand-in for the session recorder SDK's bit reader (reads an H.264 parameter set MSB first,
 * one 32-bit word at a time). */
package bitstream;

import java.nio.ByteBuffer;

public class BitReader {
    public ByteBuffer buffer;
    /** The 32 bits being read, and how many of them are used up. */
    public int currentWord;
    public int bitPosition;

    public BitReader(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /** The next four bytes of the buffer, big-endian; zeros past its end. */
    public int nextWord() {
        int word = 0;
        for (int i = 0; i < 4; i++) {
            word = (word << 8) | (buffer != null && buffer.hasRemaining() ? buffer.get() & 0xFF : 0);
        }
        return word;
    }

    public int readBitU() {
        if (bitPosition == 32) {
            currentWord = nextWord();
            bitPosition = 0;
        }
        return (currentWord >>> (31 - bitPosition++)) & 1;
    }

    public int readNBit(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) value = (value << 1) | readBitU();
        return value;
    }

    public int readBit() {
        return readBitU();
    }

    public int readBits(int n) {
        return readNBit(n);
    }
}
