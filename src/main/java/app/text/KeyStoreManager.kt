/*
 * Wraps either a java.security.KeyStore or a single cached X509 certificate and answers key,
 * certificate, alias and chain queries according to the inherited version field; at version 6 and
 * above most overrides hand the call to the superclass instead. For versions 2 to 5, load must run
 * first: it opens the store from a file path (2, 4) or from in-memory bytes (3, 5), then records
 * version, data, password and provider. findCertificate is the shared lookup behind getBytes and
 * getCertificateInfo. It matches by issuer and serial, by subject substring or by encoded bytes.
 * getCertificateInfo fills a Buffer3 from the certificate it finds and caches that certificate for
 * getPublicKey and getCertificateStatus.
 */
package app.text

import hh.ErrorLogger
import com.lorveza.bot.Activities.Splashs.SplashHelpers
import kotlin.jvm.internal.s
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.security.interfaces.DSAPublicKey
import java.security.interfaces.RSAPublicKey
import java.util.Enumeration
import java.util.Locale
import java.util.Vector

/**
 * Reads and writes the inherited version, password, provider, certBytes, prefix and keyPair
 * fields, none of which is declared here.
 */
class KeyStoreManager : AttributeMap(), AttributeSet2 {
    /**
     * Null until load succeeds for version 2 to 5; load itself and clear(true) both reset it.
     */
    @JvmField
    var keyStore: KeyStore? = null
    /**
     * Cached certificate: getCertificate fills it lazily from certBytes, getCertificateInfo
     * overwrites it with its lookup result, and when keyStore is null it is the only entry
     * findCertificate and forEachEntry can see.
     */
    @JvmField
    var certificate: X509Certificate? = null
    /**
     * Used only by getPrivateKey; a null or empty value makes the key read with
     * Constants.EMPTY_CHARS.
     */
    @JvmField
    var keyPassword: String? = ""
    /**
     * Set by load to the bytes it read, after any transform, and passed to each CertHolder built
     * in getCertificateEntries.
     */
    @JvmField
    var keyStoreData: ByteArray? = Constants.EMPTY_BYTES

    init {
        Vector<Any?>()
    }

    /**
     * Below version 6 the arguments are ignored and only the cached certificate's key is returned,
     * so getCertificate or getCertificateInfo must have set it first.
     */
    override fun getPublicKey(keyId: String?, certificateRef: ByteArray?): PublicKey? {
        if (version >= 6) {
            return super.getPublicKey(keyId, certificateRef)
        }

        val cert = certificate
        if (cert != null) {
            return cert.publicKey
        }

        return null
    }

    /**
     * From version 6 the key comes from the inherited keyPair and keyId is ignored; otherwise
     * keyId must name a key entry in keyStore, and a null keyId or a certificate-only alias gives
     * null.
     */
    override fun getPrivateKey(keyId: String?): PrivateKey? {
        if (version >= 6) {
            val pair = keyPair
            if (pair != null) {
                return pair.privateKey
            }
            return null
        }

        try {
            // keyStore!! throws when load has not run, and the generic catch below turns that into
            // null.
            if (keyId != null && keyStore!!.isKeyEntry(keyId)) {
                val fallback = Constants.EMPTY_CHARS
                val pass = keyPassword
                val pwd = if (pass != null && pass.length > 0)
                    pass.toCharArray()
                else
                    fallback
                return keyStore!!.getKey(keyId, pwd) as PrivateKey?
            }
        } catch (e: UnrecoverableKeyException) {
            val type = version
            if (type == 4 || type == 5) {
                s.i(CertificateUtils.LOG_TAG,
                    StringPool.decode("", 380, 25, 56), e.message, null, 289)
                return null
            }
        } catch (ignored: Exception) {}
        return null
    }

    override fun getCertificateChain(keyId: String?): Array<out Certificate?>? {
        if (version >= 6) {
            return super.getCertificateChain(keyId)
        }

        // A null store gives null through the safe call, and any store error also becomes null.
        try {
            return keyStore?.getCertificateChain(keyId)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Resolves ref to its certificate and asks the store for the first alias holding that
     * certificate, which can differ from ref when one certificate is stored under two aliases;
     * version 6 and above always answer with an empty string.
     */
    override fun getAlias(ref: String?): String? {
        if (version >= 6) return ""

        try {
            if (keyStore != null) {
                val cert = keyStore!!.getCertificate(ref)
                return keyStore!!.getCertificateAlias(cert)
            }
        } catch (ignored: Exception) {}
        return null
    }

    override fun containsKey(keyId: String?): Boolean {
        if (version >= 6) {
            return super.containsKey(keyId)
        }

        // True only for key entries; certificate-only entries, an unloaded store or store errors
        // give false.
        try {
            return keyStore!!.isKeyEntry(keyId)
        } catch (e: Exception) {
            return false
        }
    }

    override fun setCertificate(cert: X509Certificate?) {
        certificate = cert
    }

    override fun getCertificate(): X509Certificate? {
        // While certificate stays null, each call retries the parse from certBytes, which
        // getCertificateInfo sets.
        if (certificate == null) {
            val bytes = certBytes
            if (bytes != null && bytes.size > 0) {
                certificate = CertificateUtils.parseCertificate(bytes)
            }
        }
        return certificate
    }

    override fun getCertificateStatus(): Int {
        if (version >= 6) {
            return super.getCertificateStatus()
        }

        // Below version 6 the status is -1 when a certificate is cached and 0 otherwise.
        if (certificate != null) {
            return -1
        }
        return 0
    }

    /**
     * With false nothing is reset, and version, password and provider are kept in both cases.
     */
    override fun clear(updateComponents: Boolean) {
        if (updateComponents) {
            keyStore = null
            certificate = null
        }
    }

    /**
     * Returns the first store entry matching one criterion, in alias order. Without a keyStore,
     * the cached certificate is returned only when its subject DN equals subject exactly and
     * issuer, sn and aki are all empty.
     */
    fun findCertificate(issuer: String, sn: String, subject: String?, aki: ByteArray?): X509Certificate? {
        if (keyStore == null) {
            val cert = certificate
            if (cert != null &&
                cert.subjectDN.name == subject &&
                issuer.length == 0 &&
                sn.length == 0 &&
                (aki == null || aki.size == 0)) {
                return certificate
            }
            return null
        }

        // At least one criterion must be present, namely issuer with sn, a non-empty subject or a
        // non-empty aki; otherwise the store is not scanned.
        if (issuer.length != 0 && sn.length != 0 || subject != null && subject.length != 0 || aki != null && aki.size != 0) {
            var subj = subject
            if (subj != null) {
                // Normalised and lowercased once, then matched as a substring of each
                // certificate's normalised, lowercased subject, so a short subject can match
                // several entries and the first one wins.
                subj = CertificateUtils.normalize(subj).lowercase(Locale.getDefault())
            }

            try {
                val aliases = keyStore!!.aliases()
                while (aliases.hasMoreElements()) {
                    val alias = aliases.nextElement()
                    // Aliases that are neither key nor certificate entries, such as secret-key
                    // entries, are skipped.
                    if (!keyStore!!.isKeyEntry(alias) && !keyStore!!.isCertificateEntry(alias)) {
                        continue
                    }
                    val cert = keyStore!!.getCertificate(alias)

                    if (cert != null && cert is X509Certificate) {
                        // Issuer and serial number take precedence over the subject when both are given
                        if (issuer.length > 0 && sn.length > 0) {
                            // The serial is compared as lowercase hex without leading zeros, so
                            // serial 6699 must be given as sn 1a2b.
                            if (issuer == cert.issuerDN.toString() && sn == cert.serialNumber.toString(16)) {
                                return cert
                            }
                        } else if (subj != null && subj.length > 0 &&
                            (subj == "" || CertificateUtils.normalize(cert.subjectDN.name).lowercase(Locale.getDefault()).indexOf(subj) >= 0)) {
                            return cert
                        }
                        // Even after an issuer or subject mismatch, the entry is still compared
                        // with aki through both byte helpers, so a certificate passed in encoded
                        // form is found by content.
                        if (ByteUtils.bytesMatch(cert.encoded, aki) ||
                            ByteBuilder.contentEquals(cert.encoded, aki)) {
                            return cert
                        }
                    }
                }
            } catch (e: Exception) {
                // Any store error ends the search with a logged message and null.
                val builder = StringBuilder()
                s.s(null, 272,
                    ErrorLogger.format(e,
                        StringPool.decode("", 274, 35, 33), builder))
                return null
            }

            // Reached when no alias matched; the miss is logged before returning null.
            s.s(null, 272,
                StringPool.decode("", 309, 34, 88))
            return null
        }
        return null
    }

    override fun getBytes(keyId: String?, keyType: ByteArray?): String {
        if (version >= 6) {
            return super.getBytes(keyId, keyType)
        }

        // keyId serves as the subject and keyType as encoded bytes; on a miss,
        // Constants.EMPTY_BYTES is encoded instead, so a string is still returned.
        val cert = findCertificate("", "", keyId, keyType)
        var keyBytes: ByteArray? = Constants.EMPTY_BYTES
        if (cert != null) {
            val key: Key? = cert.publicKey
            if (key != null) {
                keyBytes = key.encoded
            }
        }

        val encoded = ByteUtils.encodeBytes(keyBytes,
            StringPool.decode("", 370, 10, 32))
        return String(encoded, Charset.defaultCharset())
    }

    override fun getCertificateInfo(prefix: String?, certificate: ByteArray?): Buffer3 {
        // prefix and a copy of the raw bytes are stored first, so getCertificate can later parse
        // certBytes even when the lookup below fails.
        this.prefix = prefix
        certBytes = ByteUtils.copyBytes(certificate)
        val res: Buffer3

        if (version >= 6) {
            res = buildCertificateInfo("", "", prefix, certificate, null)
        } else {
            // The lookup result replaces the cached certificate, so a miss clears it and yields an
            // empty Buffer3.
            val cert = findCertificate("", "", prefix, certificate)
            this.certificate = cert
            res = Buffer3()
            if (cert == null) {
                return res
            }

            // If encoding fails, encodedCert and both digests are computed over the empty array
            // rather than aborting.
            var encoded: ByteArray? = Constants.EMPTY_BYTES
            try {
                encoded = cert.encoded
            } catch (e: Exception) {
            }
            res.encodedCert = ByteUtils.copyBytes(encoded)

            CertificateUtils.digest(StringPool.decode("", 343, 3, 92), encoded)
            res.digestFirst = CertificateUtils.digest(StringPool.decode("", 346, 4, 10), encoded)
            res.digestSecond = CertificateUtils.digest(StringPool.decode("", 350, 6, 35), encoded)

            val validFrom = cert.notBefore
            val format = CalendarDate.textSecond
            // Both validity dates use the same CalendarDate.textSecond format.
            res.validFrom = CalendarDate.formatDate(validFrom, format)
            res.validTo = CalendarDate.formatDate(cert.notAfter, format)

            // Critical extensions are listed before non-critical ones, each with its encoded
            // extension value and a matching critical flag.
            val list = Vector<CertificateExtension>()
            val critical = cert.criticalExtensionOIDs
            if (critical != null) {
                for (oid in critical) {
                    list.add(CertificateExtension(oid, cert.getExtensionValue(oid), true))
                }
            }
            val nonCritical = cert.nonCriticalExtensionOIDs
            if (nonCritical != null) {
                for (oid in nonCritical) {
                    list.add(CertificateExtension(oid, cert.getExtensionValue(oid), false))
                }
            }
            res.extensions = list

            res.issuer = cert.issuerDN.toString()
            res.issuerX500 = cert.issuerX500Principal.getName(StringPool.decode("", 356, 7, 74))

            try {
                // alias is the first alias holding this certificate, except that a provider with
                // an empty name substitutes the store's first alias; store errors leave alias
                // unset.
                if (keyStore != null) {
                    res.alias = keyStore!!.getCertificateAlias(cert)
                    if (keyStore!!.provider != null && "" == keyStore!!.provider.name) {
                        val aliases = keyStore!!.aliases()
                        if (aliases.hasMoreElements()) {
                            res.alias = aliases.nextElement()
                        }
                    }
                }
            } catch (ignored: Exception) {
            }

            val publicKey: Key? = cert.publicKey
            if (publicKey != null) {
                publicKey.encoded
            }
            res.publicKeyAlgorithm = if (publicKey != null) publicKey.algorithm else ""

            val certKey: PublicKey? = cert.publicKey
            if (certKey is RSAPublicKey) {
                certKey.modulus.bitLength()
            } else if (certKey is DSAPublicKey) {
                certKey.y.bitLength()
            }

            // A negative serial is reread as unsigned from its two's-complement bytes: serial -1
            // encodes as the single byte 0xFF and is reported as ff, not -1.
            if (cert.serialNumber.signum() < 0) {
                res.serialNumber = BigInteger(1, cert.serialNumber.toByteArray()).toString(16)
            } else {
                res.serialNumber = cert.serialNumber.toString(16)
            }

            res.signatureAlgorithm = cert.sigAlgName

            res.subject = cert.subjectDN.name
            res.subjectX500 = cert.subjectX500Principal.getName(StringPool.decode("", 363, 7, 115))

            cert.version.toString()
        }
        return res
    }

    /**
     * Wraps each X509 certificate in the chain for keyId, in chain order, in a CertHolder built
     * from keyStoreData, password and that certificate's subject; non-X509 entries are skipped and
     * a missing chain gives null.
     */
    override fun getCertificateEntries(keyId: String?): Array<out CertHolder?>? {
        if (version >= 6) {
            return super.getCertificateEntries(keyId)
        }

        val vec = Vector<CertHolder>()
        val chain = getCertificateChain(keyId) ?: return null

        for (i in chain.indices) {
            if (chain[i] is X509Certificate) {
                try {
                    val cert = CertHolder(version, keyStoreData, password, (chain[i] as X509Certificate).subjectDN.name, CertDefaults.EMPTY)
                    vec.add(cert)
                } catch (e: ProtocolException) {
                    // Only code 0x110 falls back to a holder built from the certificate's own
                    // encoding; other codes propagate, and a failing fallback abandons the whole
                    // result with null.
                    if (e.code == 0x110) {
                        try {
                            val copy = CertHolder((chain[i] as X509Certificate).encoded)
                            vec.add(copy)
                        } catch (ignore: Exception) {
                            s.q(ProtocolException.format(ignore), ignore)
                            return null
                        }
                    } else throw e
                }
            }
        }
        return vec.toTypedArray()
    }

    /**
     * Visits every X509 certificate, taken from all store aliases or else from the cached
     * certificate, and passes the holder's data, display name, key type and serial to callback
     * with whether a key is readable.
     */
    @Throws(Exception::class)
    override fun forEachEntry(callback: KeyStoreVisitor?) {
        if (version >= 6) {
            super.forEachEntry(callback)
            return
        }

        val keyOrCert: Enumeration<*> = if (keyStore != null) keyStore!!.aliases() else {
            val v = Vector<Any>()
            val cert = certificate
            if (cert != null) {
                v.addElement(cert)
            }
            v.elements()
        }
        while (keyOrCert.hasMoreElements()) {
            val entry = keyOrCert.nextElement()
            val keyId = entry as? String
            // Without a store the enumeration already yields certificates, so the entry itself is
            // used and keyId stays null.
            val certificate = if (keyStore != null) keyStore!!.getCertificate(keyId) else entry
            if (certificate !is X509Certificate) {
                continue
            }

            val holder = CertHolder(7, certificate.encoded, "", "", CertDefaults.EMPTY, "")
            var pass = Constants.EMPTY_CHARS
            if (getPasswordOrEmpty() != null && getPasswordOrEmpty().length > 0) {
                pass = getPasswordOrEmpty().toCharArray()
            }

            val data = holder.data
            val displayName = holder.displayName
            val keyType = holder.keyType
            val info = holder.buffer
            val serialNumber = if (info == null) "" else info.serialNumber
            // hasKey needs keyStore, so the cached-certificate path always reports false; getKey
            // on a certificate-only alias returns null and also gives false.
            val hasKey = keyStore != null && keyStore!!.getKey(keyId, pass) != null
            callback!!.visit(data, displayName, keyType, serialNumber, hasKey)
        }
    }

    /**
     * Resets keyStore and certificate before opening, so a failed load leaves no earlier store
     * behind; other versions from 2 upward open the store with a null stream.
     */
    override fun load(version: Int, data: ByteArray?, password: String?) {
        if (version >= 6) {
            super.load(version, data, password)
            return
        }

        this.keyStore = null
        this.certificate = null

        // Versions below 2 skip loading and reach the log call at the end.
        if (version >= 2) {
            var bytes = data
            val inStream: InputStream?

            if (version == 2 || version == 4) {
                inStream = try {
                    // An unopenable path is logged and load returns without throwing, leaving
                    // keyStore null.
                    FileInputStream(ByteUtils.bytesToPath(bytes))
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    s.s(null, 271,
                        ErrorLogger.format(e,
                            StringPool.decode("", 99, 31, 126), builder))
                    return
                }
            } else if (version == 3 || version == 5) {
                val defaultCharset = ByteUtils.DEFAULT_CHARSET

                // Decode the data only when every byte looks like Base64 text
                var startIndex = 0
                // The scan stops at the first byte below 43 that is not space, CR, LF or tab, or
                // above 122; text made of letters, digits, + and / passes, while data containing a
                // byte such as 0x82 keeps its raw form.
                while (true) {
                    if (startIndex >= bytes!!.size) {
                        bytes = ByteUtils.transformBytes(1, bytes)
                        break
                    }
                    val value = bytes[startIndex].toInt() and 0xff
                    if (value < 43 && value != 32 && value != 13 && value != 10 && value != 9 || value > 122) {
                        break
                    }
                    startIndex++
                }
                inStream = ByteArrayInputStream(bytes!!)
            } else {
                inStream = null
            }

            try {
                // The store type comes from CertificateUtils.openKeyStore, using version and the
                // inherited provider.
                keyStore = CertificateUtils.openKeyStore(version, provider)

                var passChars: CharArray? = null
                if (password != null && password.length > 0) {
                    passChars = password.toCharArray()
                } else if (version == 2 || version == 3) {
                    throw ProtocolException(null, 271,
                        StringPool.decode("", 130, 113, 49))
                }
                keyStore!!.load(inStream, passChars)
            } catch (e: Exception) {
                val message = StringPool.decode("", 243, 31, 121) + ProtocolException.describe(e)
                throw ProtocolException(null, 271, message)
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close()
                    } catch (ignored: IOException) {}
                }
            }

            // State is recorded only after a successful load, and keyStoreData keeps the possibly
            // transformed bytes.
            this.version = version
            keyStoreData = bytes
            this.password = password
            this.provider = provider
            return
        }
        s.s(null, 702,
            SplashHelpers.appendDecoded("",
                89, 10, 37,
                StringBuilder()
                    .append(StringPool.decode("", 24, 65, 120)).append(version)))
    }

    /**
     * Maps a null password to an empty string for the password check in forEachEntry.
     */
    fun getPasswordOrEmpty(): String = password ?: ""

}
