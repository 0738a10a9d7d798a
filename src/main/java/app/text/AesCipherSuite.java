/*
 * Defines a 256-bit AES-style cipher suite that makes random keys and 12-byte IVs and builds one
 * of two inner engines for each operation. Both engines wrap a CipherCore and pass doFinal
 * straight to its process method. createCipher builds a PlainEngine with the suite's current
 * engineMode and counterStart. createTaggedCipher builds a TaggedEngine that also takes a tag and
 * always uses mode 16. Both factory methods read counterStart when they are called, so it must be
 * set before them to take effect.
 */
package app.text;

public class AesCipherSuite extends BaseCipher {
   /**
    * Start value of the counter, handed to every engine these factories create; it defaults to
    * zero.
    */
   public long counterStart = 0L;

   /**
    * Fills in three block-spec tables and the 256-bit key, 128-bit block and 128-bit tag sizes
    * that generateKey and the engines rely on.
    */
   public AesCipherSuite() throws CryptoException {
      this.aes128Specs = new BlockSpec[]{new BlockSpec(128, 128, 0)};
      this.aes256Specs = new BlockSpec[]{new BlockSpec(256, 256, 0)};
      this.taggedSpecs = new BlockSpec[]{new BlockSpec(128, 128, 64)};
      this.keySizeBits = 256;
      this.blockSizeBits = 128;
      this.tagSizeBits = 128;
      this.setTagLength(128);
   }

   @Override
   public AeadCipher createCipher(byte[] key, byte[] iv, byte[] aad) throws CryptoException {
      // Passes false as the reverse flag, so engines built here never run reversed.
      return new AesCipherSuite.PlainEngine(key, iv, aad, this.engineMode, this.counterStart, false);
   }

   @Override
   public AeadCipher createTaggedCipher(byte[] key, byte[] iv, byte[] aad, byte[] tag) throws CryptoException {
      return new AesCipherSuite.TaggedEngine(key, iv, aad, tag, this.counterStart, false);
   }

   @Override
   public void generateIv() throws CryptoException {
      // The IV is always 12 random bytes, whatever the block size.
      this.setIv(ByteUtil.randomBytes(12));
   }

   @Override
   public void generateKey() throws CryptoException {
      // With the 256 bits set in the constructor, this asks for 32 random bytes.
      this.setKey(ByteUtil.randomBytes(this.keySizeBits / 8));
   }

   public class PlainEngine extends BlockModeCipher implements AeadCipher {
      public CipherCore engine;

      public PlainEngine(byte[] key, byte[] iv, byte[] aad, int engineMode, long counterStart, boolean reverse) throws CryptoException {
         super(iv, 16, 16, 1, 1, 16);
         this.engine = new CipherCore();
         this.tagged = true;
         this.padded = true;
         // Passes the suite's mode, no tag and true as the last flag; TaggedEngine passes a tag,
         // fixed mode 16 and false.
         this.engine.init(key, iv, aad, null, engineMode, counterStart, true);
         this.engine.setReverse(reverse);
      }

      @Override
      public byte[] doFinal(byte[] input, int off, int len) throws Exception {
         return this.engine.process(input, off, len);
      }

      @Override
      public byte[] getIv() {
         return this.engine.iv;
      }

      @Override
      public void init(byte[] key, byte[] iv, int mode) throws CryptoException {
         // This re-init passes no additional data, unlike the constructor.
         this.engine.init(key, iv, null, mode);
      }

      @Override
      public void setIv(byte[] iv) {
         // the IV of this engine cannot be replaced
         throw new ProtocolException(0, StringDecoder.xorDecodeString("", 0, 23, 3));
      }

      @Override
      public void encryptBlock() throws Exception {
         // Finishes the current block with the flag set to true; the encrypting flag is set only
         // after the result exists, then the block is replaced.
         byte[] result = this.engine.finish(this.block, true);
         this.engine.encrypting = true;
         this.block = result;
      }
   }

   /**
    * Same shape as PlainEngine, but it carries an expected tag and works on the register instead
    * of the block.
    */
   public class TaggedEngine extends BlockCipherMode implements AeadCipher {
      public CipherCore engine;

      public TaggedEngine(byte[] key, byte[] iv, byte[] aad, byte[] tag, long counterStart, boolean reverse) throws CryptoException {
         super(iv, 16, 16, 1, 1, 16);
         this.engine = new CipherCore();
         this.tagged = true;
         this.padded = true;
         this.engine.init(key, iv, aad, tag, 16, counterStart, false);
         this.engine.setReverse(reverse);
      }

      @Override
      public byte[] doFinal(byte[] input, int off, int len) throws Exception {
         return this.engine.process(input, off, len);
      }

      @Override
      public byte[] getIv() {
         return this.engine.iv;
      }

      @Override
      public void init(byte[] key, byte[] iv, byte[] aad, int mode) throws CryptoException {
         this.engine.init(key, iv, aad, mode);
      }

      @Override
      public void setIv(byte[] iv) {
         // Unlike PlainEngine, this replaces the engine's IV directly.
         this.engine.iv = iv;
      }

      @Override
      public void encryptRegister() throws Exception {
         // Finishes the register with the flag set to false, then clears the encrypting flag and
         // stores the result back.
         byte[] result = this.engine.finish(this.register, false);
         this.engine.encrypting = false;
         this.register = result;
      }
   }
}
