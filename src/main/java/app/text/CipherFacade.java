/*
 * Implements CipherContract by passing encryption, decryption, key wrapping and tag checks to the
 * BlockCipher held in engine. setParameters replaces engine with a fresh instance and initializes
 * it with the given KeyMaterial. parameters holds the KeyMaterial last applied and starts as an
 * empty one from the constructor.
 */
package app.text;

public class CipherFacade implements CipherContract {
    public BlockCipher engine = new BlockCipher(StringDecoderAlt.decode(0, 3, 87));
    public KeyMaterial parameters;

    public CipherFacade() {
        parameters = new KeyMaterial();
    }

    @Override
    public void reset() {
        // Only the engine's two cache fields are cleared; the engine itself and parameters stay as
        // they are.
        engine.cachedValue = null;
        engine.cachedIv = null;
    }

    @Override
    public void setParameters(KeyMaterial params) throws CryptoException {
        this.engine = new BlockCipher(StringDecoder.xorDecodeString("", 3, 3, 94));
        // If init throws, engine has already been replaced while parameters still holds the
        // previous KeyMaterial, since the assignment below runs only after init returns.
        engine.init(params);
        this.parameters = params;
    }

    @Override
    public KeyMaterial getParameters() {
        return this.parameters;
    }

    @Override
    public byte[] encrypt(byte[] data, boolean inPlace, byte[] key, String cipherType, String mode) throws CryptoException {
        return engine.encrypt(data, inPlace, key, cipherType, mode);
    }

    @Override
    public byte[] decrypt(byte[] data, boolean inPlace, byte[] key, String cipherType, String mode) throws CryptoException {
        return engine.decrypt(data, inPlace, key, cipherType, mode);
    }

    @Override
    public byte[] wrapKey(byte[] keyBytes, String cipherType, boolean inverse, String mode, int keySize) throws CryptoException {
        // mode and keySize are not passed on; only the key bytes, cipher type and inverse flag
        // reach the engine.
        return engine.wrap(keyBytes, cipherType, inverse);
    }

    @Override
    public boolean verifyTag(byte[] tag, byte[] signer, String cipherType, boolean inverse, String mode, int keySize, boolean verify) throws CryptoException {
        // The engine takes signer first and tag third; mode, keySize and verify are not passed on.
        return engine.verify(signer, cipherType, tag, inverse);
    }
}
