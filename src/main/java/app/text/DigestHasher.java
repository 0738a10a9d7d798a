/*
 * Computes message digests through java.security.MessageDigest, picked by algorithm name and
 * optional provider. The constructor records provider, oid and uppercased name, then init obtains
 * the MessageDigest; update feeds bytes and digest finishes the hash. Lookup and update errors
 * become CryptoException with the original message only.
 */
package app.text;

import java.security.MessageDigest;

/**
 * A Hasher implementation that uses Java MessageDigest classes.
 */
public class DigestHasher extends DigestBase
{
    public String provider;
    public String algorithm;
    public MessageDigest digest = null;

    public DigestHasher(String algo, String prov) throws CryptoException
    {
        provider = prov;
        oid = MacComputer.lookupOid(algo);

        // We save digest algorithm names in uppercase.

        algorithm = algo.toUpperCase();
        // init must run after algorithm and provider are set, since it reads both.
        init ();
    }

    public DigestHasher()
    {
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        DigestHasher dh = new DigestHasher();

        dh.algorithm = algorithm;
        dh.provider = provider;
        dh.oid = MacComputer.lookupOid(algorithm);
        // Cloning the MessageDigest copies its running state, so the copy can finish the hash
        // independently from the same partial input.
        dh.digest = (MessageDigest)digest.clone();
        return (dh);
    }

    @Override
    public void init() throws CryptoException
    {
        try {
            if (provider == null)
                digest = MessageDigest.getInstance(algorithm);
            else
                digest = MessageDigest.getInstance(algorithm, provider);
        } catch (Exception e) {
            throw new CryptoException(e.getMessage());
        }
    }

    @Override
    public void update(byte[] buf, int off, int len) throws CryptoException
    {
        try {
            digest.update(buf, off, len);
        } catch (Exception e) {
            throw new CryptoException(e.getMessage());
        }
    }

    @Override
    public byte[] digest() throws CryptoException
    {
        return(digest.digest());
    }
}
