/*
 * Wraps a DigestEngine behind the Digest interface: init builds and primes the engine, update
 * feeds bytes into it, and a final update stores the engine's digest so getData can return it.
 * init must run before update or finish, because engine is only assigned there.
 */
package app.text;

public class Digester implements Digest
{
    public DigestEngine engine;
    public byte[] data;
    
    public Digester() {
        // Starts empty so getData returns a zero-length array, not null, before any final update.
        data = new byte[0];
    }
    
    @Override
    public void update(final byte[] array, final boolean b) throws CryptoException {
        final DigestEngine current = engine;
        // A true flag marks the last chunk, so it is hashed and the resulting digest is kept in
        // data.
        if (b) {
            final int length = array.length;
            current.update(array, 0, array.length);
            current.result = current.digest();
            System.arraycopy(array, 0, new byte[length], 0, length);
            this.data = engine.result;
        }
        else {
            current.update(array, 0, array.length);
        }
    }
    
    @Override
    public void init(final String algorithm, final byte[] input) throws CryptoException {
        this.engine = new DigestEngine(algorithm);
        this.engine.start(input);
        this.engine.complete();
    }
    
    @Override
    public void finish() throws CryptoException {
        this.engine.complete();
    }
    
    @Override
    public byte[] getData() {
        return this.data;
    }
}
