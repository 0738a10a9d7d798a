/*
 * Adapts the JCA Cipher and KeyGenerator to the BlockCipher contract. The constructor chooses the
 * key size, block size, tag length, mode code and padding code from the algorithm name.
 * newEncryptor and newDecryptor pass those settings, with a key and IV, to inner classes that
 * build a transformation string from the algorithm name, modeName and describeOption. Each inner
 * class creates and initialises its Cipher on the first update or doFinal and reuses it
 * afterwards, so the key and transformation are fixed once it is constructed.
 */
package app.text;

import app.util.StringJoins;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 extends BlockCipher {
    public String algorithm;
    /**
     * Created by the first generateKey call and reused by later calls.
     */
    public KeyGenerator keyGenerator = null;
    public String provider;

    public AesCipher2(String str, String str2) {
        // The name is upper-cased before matching, so matching ignores case; a name matching
        // neither branch leaves every size and code at the superclass defaults.
        String upperCase = str.toUpperCase();
        this.algorithm = upperCase;
        this.provider = str2;
        // First branch: 128-bit blocks and tags, a 256-bit default key, and mode and padding code
        // 1; it returns early so the second check is skipped.
        if (upperCase.equals(StringTable.decodeString(84, 3, 97))) {
            this.keySpecs = new BlockSpec[]{new BlockSpec(128, 256, 64)};
            this.blockSpecs = new BlockSpec[]{new BlockSpec(128, 128, 0)};
            this.blockSizeBits = 128;
            this.tagLength = 128;
            this.keySizeBits = 256;
            this.opMode = 1;
            this.padding = 1;
            return;
        }
        if (this.algorithm.equals(StringTable.decodeString(87, 4, 89)) || this.algorithm.equals(StringTable.decodeString(91, 9, 101))) {
            // Either of two accepted names is replaced by one stored name, which is later used for
            // KeyGenerator, SecretKeySpec and the transformation.
            this.algorithm = StringTable.decodeString(100, 6, 64);
            this.keySpecs = new BlockSpec[]{new BlockSpec(128, 192, 64)};
            this.keySizeBits = 128;
            this.blockSizeBits = 64;
            this.tagLength = 64;
            this.opMode = 1;
            this.padding = 1;
        }
    }

    // Padding part of the cipher transformation string
    public static String describeOption(int i, String str) throws CryptoException {
        // Codes 1, 2, 4 and 5 yield a padding suffix, code 3 always throws, and any other code
        // yields an empty string.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    throw new CryptoException(StringDecoder.xorDecodeString("", 186, 21, 29));
                }
                if (i != 4) {
                    if (i != 5) {
                        return "";
                    }
                    return StringDecoder.xorDecodeString("", 157, 17, 104);
                }
                return StringDecoder.xorDecodeString("", 174, 12, 123);
            }
            // Code 2 has two suffixes, chosen by whether str is null.
            if (str == null) {
                return StringDecoder.xorDecodeString("", 133, 12, 98);
            }
            return StringDecoder.xorDecodeString("", 145, 12, 75);
        }
        return StringDecoder.xorDecodeString("", 124, 9, 18);
    }

    // Mode part of the cipher transformation string
    public static String modeName(int i) {
        // Codes 1 to 6 each map to a mode name; any other code yields an empty string.
        if (i == 1) {
            return StringDecoder.xorDecodeString("", 106, 3, 77);
        }
        if (i == 2) {
            return StringDecoder.xorDecodeString("", 109, 3, 80);
        }
        if (i == 3) {
            return StringDecoder.xorDecodeString("", 112, 3, 13);
        }
        if (i == 4) {
            return StringDecoder.xorDecodeString("", 115, 3, 65);
        }
        if (i == 5) {
            return StringDecoder.xorDecodeString("", 118, 3, 53);
        }
        if (i != 6) {
            return "";
        }
        return StringDecoder.xorDecodeString("", 121, 3, 102);
    }

    @Override
    public BlockCipherMode newEncryptor(byte[] bArr, byte[] bArr2) throws CryptoException {
        // Block size is converted to bytes, so 128 bits becomes 16, which is passed as both size
        // arguments of the superclass.
        return new Encryptor(bArr, bArr2, this.opMode, this.padding, this.blockSizeBits / 8, this.tagLength, this.algorithm, this.provider);
    }

    @Override
    public void generateKey() throws CryptoException {
        // Only the first call looks up and initialises the generator with keySizeBits; later calls
        // reuse it, so changing keySizeBits afterwards does not change the generated key size.
        if (this.keyGenerator == null) {
            try {
                if (this.provider != null) {
                    this.keyGenerator = KeyGenerator.getInstance(this.algorithm, this.provider);
                } else {
                    this.keyGenerator = KeyGenerator.getInstance(this.algorithm);
                }
            } catch (Exception e) {
                // Lookup failures keep only the message of the original exception.
                throw new CryptoException(e.getMessage());
            }
            this.keyGenerator.init(this.keySizeBits);
            initKey(this.keyGenerator.generateKey().getEncoded());
            return;
        }
        initKey(this.keyGenerator.generateKey().getEncoded());
    }

    @Override
    public void setRandomKey() throws CryptoException {
        // Skips the KeyGenerator and draws keySizeBits / 8 random bytes, for example 256 / 8 = 32,
        // then passes them to setKey rather than initKey.
        setKey(RandomSource.generateBytes(this.keySizeBits / 8));
    }

    @Override
    public BlockCipherMode newDecryptor(byte[] bArr, byte[] bArr2) throws CryptoException {
        return new Decryptor(bArr, bArr2, this.opMode, this.padding, this.blockSizeBits / 8, this.tagLength, this.algorithm, this.provider);
    }

    public class Decryptor extends DecryptingBlockMode {
        public String algorithmName;
        public Cipher cipher = null;
        public byte[] keyBytes;
        public String providerName;
        public String transformation;

        public Decryptor(byte[] bArr, byte[] bArr2, int i, int i2, int i3, int i4, String str, String str2) throws CryptoException {
            super(bArr2, i3, i3, i, i2, i4);
            this.algorithmName = str;
            // The tag length is put into the transformation only when all of these hold: the
            // provider matches one specific name, the tag length is positive, and the mode code is
            // 3 or 4.
            if (str2 != null && str2.equalsIgnoreCase(StringTable.decodeString(242, 6, 37)) && i4 > 0 && (i == 3 || i == 4)) {
                this.transformation = StringJoins.builderOf(str, "").append(AesCipher2.modeName(i)).append(i4).append("").append(AesCipher2.describeOption(i2, this.providerName)).toString();
            } else {
                this.transformation = StringJoins.builderOf(str, "").append(AesCipher2.modeName(i)).append("").append(AesCipher2.describeOption(i2, this.providerName)).toString();
            }
            // The key array is stored as passed and is read only when initCipher runs.
            this.keyBytes = bArr;
            this.providerName = str2;
        }

        public final void initCipher() throws Exception {
            if (this.cipher != null) {
                return;
            }
            if (this.providerName != null) {
                this.cipher = Cipher.getInstance(this.transformation, this.providerName);
            } else {
                this.cipher = Cipher.getInstance(this.transformation);
            }
            // Opmode 2 is Cipher.DECRYPT_MODE; mode code 2 is initialised without parameters, and
            // every other mode receives the IV from the superclass.
            this.cipher.init(2, new SecretKeySpec(this.keyBytes, this.algorithmName), this.mode == 2 ? null : new IvParameterSpec(this.iv));
        }

        @Override
        public int update(byte[] bArr, int i, int i2, byte[] bArr2, int i3) throws Exception {
            initCipher();
            byte[] update = this.cipher.update(bArr, i, i2);
            // Cipher.update can return null when it produces no output yet, and that case is
            // reported as zero bytes written.
            if (update == null) {
                return 0;
            }
            // The caller must leave room in bArr2 from offset i3 for the whole returned chunk.
            System.arraycopy(update, 0, bArr2, i3, update.length);
            return update.length;
        }

        @Override
        public void encryptRegister() throws Exception {
            // This class never supports single-register encryption, so every call fails.
            throw new OSSecurityException(0, StringDecoder.xorDecodeString("", 248, 29, 103));
        }

        @Override
        public byte[] doFinal(byte[] bArr, int i, int i2) throws Exception {
            initCipher();
            // Returns a new array holding the remaining output; with an authenticated mode, a bad
            // tag makes this call throw.
            return this.cipher.doFinal(bArr, i, i2);
        }
    }

    public class Encryptor extends BlockModeCipher {
        public String algorithmName;
        public Cipher cipher = null;
        public byte[] keyBytes;
        public String providerName;
        public String transformation;

        public Encryptor(byte[] bArr, byte[] bArr2, int i, int i2, int i3, int i4, String str, String str2) throws CryptoException {
            super(bArr2, i3, i3, i, i2, i4);
            this.algorithmName = str;
            // Applies the same tag-length rule as the decryptor: a specific provider, a positive
            // tag and mode code 3 or 4.
            if (str2 != null && str2.equalsIgnoreCase(StringTable.decodeString(207, 6, 105)) && i4 > 0 && (i == 3 || i == 4)) {
                this.transformation = StringJoins.builderOf(str, "").append(AesCipher2.modeName(i)).append(i4).append("").append(AesCipher2.describeOption(i2, this.providerName)).toString();
            } else {
                this.transformation = StringJoins.builderOf(str, "").append(AesCipher2.modeName(i)).append("").append(AesCipher2.describeOption(i2, this.providerName)).toString();
            }
            this.keyBytes = bArr;
            this.providerName = str2;
        }

        public final void initCipher() throws Exception {
            if (this.cipher != null) {
                return;
            }
            if (this.providerName != null) {
                this.cipher = Cipher.getInstance(this.transformation, this.providerName);
            } else {
                this.cipher = Cipher.getInstance(this.transformation);
            }
            // Opmode 1 is Cipher.ENCRYPT_MODE; the IV rule is the same as in the decryptor.
            this.cipher.init(1, new SecretKeySpec(this.keyBytes, this.algorithmName), this.mode == 2 ? null : new IvParameterSpec(this.iv));
        }

        @Override
        public int update(byte[] bArr, int i, int i2, byte[] bArr2, int i3) throws Exception {
            initCipher();
            byte[] update = this.cipher.update(bArr, i, i2);
            // A null result from update means nothing was written to the output buffer.
            if (update == null) {
                return 0;
            }
            System.arraycopy(update, 0, bArr2, i3, update.length);
            return update.length;
        }

        @Override
        public void encryptBlock() throws Exception {
            // Single-block encryption is always rejected here, so all data must go through update
            // and doFinal.
            throw new OSSecurityException(0, StringDecoder.xorDecodeString("", 213, 29, 45));
        }

        @Override
        public byte[] doFinal(byte[] bArr, int i, int i2) throws Exception {
            initCipher();
            // Creates the cipher on demand, so a doFinal call with no earlier update still works.
            return this.cipher.doFinal(bArr, i, i2);
        }
    }
}
