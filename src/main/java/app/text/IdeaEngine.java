/*
 * Provides an IDEA-style 64-bit block cipher. cryptBlock runs eight rounds of 16-bit
 * multiplication, addition and XOR over a subkey array, and deriveDecryptSubkeys builds a
 * reordered, inverted schedule for the same routine. expandUserKey stretches a key into 52 words,
 * and mulMod65537 and mulInverse65537 supply multiplication and its inverse modulo 65537. The
 * instance side fixes 64-bit blocks and tags and 128-bit keys, and builds IdeaEncryptor and
 * IdeaDecryptor objects from a key and IV.
 */
package app.text;

import androidx.security.crypto.a_2;

public class IdeaEngine extends CipherBase {
    public IdeaEngine() {
        encryptSubkeys = new BlockSpec[] { new BlockSpec(128, 128, 0) };
        decryptSubkeys = new BlockSpec[] { new BlockSpec(64, 64, 0) };
        blockSizeBits = 64;
        tagSizeBits = 64;
        keySizeBits = 128;
        paddingMode = 1;
        feedbackMode = 1;
    }
    @Override
    public void initEncryptKey() throws CryptoException {
        // Asks MacComputer.randomBytes for keySizeBits / 8 = 16 bytes and hands them to the base
        // setKey.
        super.setKey(MacComputer.randomBytes(keySizeBits / 8));
    }
    @Override
    public void initKeyBytes() {
        // Uses blockSizeBits / 8 = 8 bytes, one block's worth.
        applyKey(MacComputer.randomBytes(blockSizeBits / 8));
    }
    @Override
    public void setKey(byte[] keyBytes) throws CryptoException {
        super.setKey(keyBytes);
    }
    @Override
    public BlockTransform createEncryptor(byte[] key, byte[] iv) {
        return new IdeaEncryptor(key, iv, paddingMode, feedbackMode, tagSizeBits);
    }
    @Override
    public BlockTransform createDecryptor(byte[] key, byte[] iv) {
        return new IdeaDecryptor(key, iv, paddingMode, feedbackMode, tagSizeBits);
    }
    public static void deriveDecryptSubkeys(byte[] key, short[] subkeys) {
        // subkeys needs at least 52 entries, and this method fills all of them: indices 48 to 51
        // first, then 0 to 47 in the loop.
        short[] encKeys = new short[52];
        expandUserKey(key, encKeys);
        // invert last group (derived from first group of encryption keys)
        subkeys[48] = mulInverse65537(encKeys[0]);
        // Negation masked to 16 bits is the additive inverse modulo 65536, so 1 becomes 0xFFFF.
        subkeys[49] = (short)(-encKeys[1] & 0xFFFF);
        subkeys[50] = (short)(-encKeys[2] & 0xFFFF);
        subkeys[51] = mulInverse65537(encKeys[3]);
        // iterate encryption key groups in reverse, stride 6
        final int STRIDE = 6;
        final int FIRST_DEC_BASE = 4;
        int decBase = FIRST_DEC_BASE;
        // Eight passes run, with encBase at 42, 36, ..., 0 and decBase at 4, 10, ..., 46. On the
        // first pass subkeys[46] and [47] take encKeys[4] and [5], subkeys[42] and [45] get
        // inverses of encKeys[6] and [9], and subkeys[44] and [43] get negations of encKeys[7] and
        // [8].
        for (int encBase = 42; encBase >= 0; encBase -= STRIDE) {
            subkeys[encBase + FIRST_DEC_BASE + 0] = encKeys[decBase + 0];
            subkeys[encBase + FIRST_DEC_BASE + 1] = encKeys[decBase + 1];
            subkeys[encBase + 0] = mulInverse65537(encKeys[decBase + 2]);
            if (encBase > 0) {
                // swap mid-negations
                subkeys[encBase + 2] = (short)(-encKeys[decBase + 3] & 0xFFFF);
                subkeys[encBase + 1] = (short)(-encKeys[decBase + 4] & 0xFFFF);
            } else {
                // no swap for the final group
                subkeys[1] = (short)(-encKeys[decBase + 3] & 0xFFFF);
                subkeys[2] = (short)(-encKeys[decBase + 4] & 0xFFFF);
            }
            subkeys[encBase + 0 + 3] = mulInverse65537(encKeys[decBase + 5]);
            decBase += STRIDE;
        }
    }
    public static void cryptBlock(byte[] data, short[] subkeys) {
        // load four 16-bit words
        short x0 = readWord(data, 0);
        short x1 = readWord(data, 2);
        short x2 = readWord(data, 4);
        short x3 = readWord(data, 6);
        // data needs at least 8 bytes and subkeys at least 52 words. The eight rounds use 48
        // words, leaving keyIdx at 48 for the four output keys.
        int keyIdx = 0;
        final int ROUNDS = 8;
        for (int round = 0; round < ROUNDS; round++, keyIdx += 6) {
            // each round: four key multiplies/adds + two mulMod65537
            short a = mulMod65537(x0, subkeys[keyIdx + 0]);
            short b = (short)((x1 + subkeys[keyIdx + 1]) & 0xFFFF);
            short c = (short)((x2 + subkeys[keyIdx + 2]) & 0xFFFF);
            short d = mulMod65537(x3, subkeys[keyIdx + 3]);
            // mid and term depend only on a^c and b^d, and each new word XORs one of them in, so
            // after a round x0^x1 still equals a^c.
            short mid = mulMod65537((short)(a ^ c), subkeys[keyIdx + 4]);
            short sum = (short)(((b ^ d) + mid) & 0xFFFF);
            short term = mulMod65537(sum, subkeys[keyIdx + 5]);
            short mix = (short)((mid + term) & 0xFFFF);
            x0 = (short)(a ^ term);
            x1 = (short)(c ^ term);
            x2 = (short)(b ^ mix);
            x3 = (short)(d ^ mix);
        }
        // final output transform (inner words swapped back)
        x0 = mulMod65537(x0, subkeys[keyIdx + 0]);
        short out1 = (short)((x2 + subkeys[keyIdx + 1]) & 0xFFFF);
        x2 = (short)((x1 + subkeys[keyIdx + 2]) & 0xFFFF);
        x1 = out1;
        x3 = mulMod65537(x3, subkeys[keyIdx + 3]);
        writeWord(x0, data, 0);
        writeWord(x1, data, 2);
        writeWord(x2, data, 4);
        writeWord(x3, data, 6);
    }
    public static short readWord(byte[] buf, int pos) {
        // Big-endian: bytes 0x12 and 0x34 give 0x1234. The masks stop sign extension of negative
        // bytes.
        return (short)(((buf[pos] << 8) & 0xFF00) | (buf[pos + 1] & 0xFF));
    }
    public static void writeWord(short val, byte[] buf, int pos) {
        buf[pos] = (byte)(val >>> 8);
        buf[pos + 1] = (byte)val;
    }
    public static short mulMod65537(short a, short b) {
        // Each operand is first decremented modulo 65536, so 0 becomes 0xFFFF.
        int aInt = (short)((a & 0xFFFF) - 1) & 0xFFFF;
        int bInt = (short)((b & 0xFFFF) - 1) & 0xFFFF;
        int product = a_2.D(aInt, bInt, aInt, bInt, 1);
        int lo = (short)(product & 0xFFFF) & 0xFFFF;
        int hi = (short)((product >>> 16) & 0xFFFF) & 0xFFFF;
        // The value from a_2.D is split into low and high 16-bit halves. For example, lo 5 and hi
        // 3 give 2, while lo 3 and hi 5 give 3 - 5 + 1, masked to 0xFFFF.
        return (short)(lo - hi + ((lo > hi ? 0 : 1)) & 0xFFFF);
    }
    public static short mulInverse65537(short a) {
        int x = a & 0xFFFF;
        // 0 and 1 come back unchanged; any other value goes through the extended Euclidean
        // algorithm against 0x10001.
        if (x <= 1) {
            return (short)a;
        }
        int t1 = 1;
        int t2 = 0;
        int y = 0x10001;
        for (;;) {
            int q = y / x;
            int rem = y % x;
            if (rem == 0) {
                break;
            }
            int tmp = t2;
            t2 = t1;
            t1 = tmp - q * t1;
            y = x;
            x = rem;
        }
        // For a = 2 the loop ends with t1 = -32768, which is lifted to 32769; 2 * 32769 = 65538 ≡
        // 1 mod 65537.
        return (short)(t1 < 0 ? t1 + 0x10001 : t1);
    }
    public static void expandUserKey(byte[] userKey, short[] encKeys) {
        for (int i = 0; i < encKeys.length; i++) {
            // With a 16-byte key the first eight words are read directly, and the other 44 are
            // built from earlier words.
            if (i < userKey.length / 2) {
                encKeys[i] = readWord(userKey, i * 2);
            } else {
                // Each built word puts the low 7 bits of one earlier word above the high 9 bits of
                // another. For i = 8 it is (encKeys[1] << 9) | (encKeys[2] >>> 7), and for i = 15
                // it is (encKeys[0] << 9) | (encKeys[1] >>> 7).
                int shift = (i + 1) % 8 != 0 ? (i - 7) : (i - 15);
                int combined = ((encKeys[shift] & 0xFFFF) << 9) |
                               ((encKeys[(i + 2) % 8 < 2 ? (i - 14) : (i - 6)] & 0xFFFF) >>> 7);
                encKeys[i] = (short)(combined & 0xFFFF);
            }
        }
    }
}
