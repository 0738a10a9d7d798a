package app.text;

import com.lorveza.bot.Activities.Splashs.SplashHelpers;

public class ContentDecoder implements StreamDecoder {
        public byte[] data = new byte[0];

        public Digest decoder;

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public void loadDecoder(String algorithm, byte[] key) throws CryptoException {
            String lowerAlgorithm = algorithm.toLowerCase();
            
            if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 0, 8, 127))) {
                decoder = new DigestVariant1(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 8, 7, 104))) {
                decoder = new DigestVariant2(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 15, 10, 35))) {
                decoder = new DigestVariant3(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 25, 10, 75))) {
                decoder = new DigestVariant4(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 35, 10, 97))) {
                decoder = new DigestVariant5(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 45, 10, 27))) {
                decoder = new DigestVariant6(key);
            } else if (lowerAlgorithm.equals(ThreeDsUtils.xorDecodeString("", 55, 13, 13))) {
                decoder = new DigestVariant7(key);
            } else {
                throw new CryptoException(SplashHelpers.appendSubstring("", 108, 16, 4, new StringBuilder().append(ThreeDsUtils.xorDecodeString("", 68, 40, 3)).append(algorithm)));
            }

            decoder.reset();
        }

        @Override
        public void decodeChunk(byte[] chunk,  boolean last) throws CryptoException {
            DigestBase localDecoder = decoder;

            if (last) {
                final int len = chunk.length;
                localDecoder.update(chunk, 0, len);

                localDecoder.result = localDecoder.finish();

                final byte[] newChunk = new byte[len];
                System.arraycopy(chunk, 0, newChunk, 0, len);
                this.data = decoder.result;
            } else {
                localDecoder.update(chunk, 0, chunk.length);
            }
        }

        @Override
        public void flush() throws CryptoException {
            decoder.reset();
        }
    }
