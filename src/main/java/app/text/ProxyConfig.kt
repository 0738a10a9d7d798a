package app.text

import java.nio.charset.Charset
import kotlin.jvm.internal.s

class ProxyConfig : BaseHolder() {

    /**
     * While true, the setters of type, user, password, domain, port, secure and encodedAuth leave
     * their field unchanged and call s.s with code 211 instead. hostName, enabled, bypassList and
     * locked itself stay writable.
     */
    var locked: Boolean = false

    var type: Int = 0
        set(value) {
            if (!locked) {
                field = value
                // A default port is filled in only when none has been set. Type 1 gives 80 and any
                // other nonzero type gives 1080, so setting type 2 on a fresh instance makes port
                // 1080. Type 0 leaves port alone.
                if (this.port == 0 && value != 0) {
                    this.port = if (value == 1) 80 else 1080
                }
            } else {
                s.s(null, 211, StringDecoder.xorDecodeString("", 189, 44, 119))
            }
        }

    var user: String? = ""
        set(value) {
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 233, 44, 19))
                return
            }
            // Null is stored as an empty string, so the !! reads in encodeCredentials cannot
            // throw. Each accepted change recomputes encodedAuth from both credentials.
            field = value ?: ""
            encodeCredentials()
        }

    var password: String? = ""
        set(value) {
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 97, 48, 56))
                return
            }
            // Like user, an accepted password change re-derives encodedAuth, so the two never
            // drift apart while unlocked.
            field = value ?: ""
            encodeCredentials()
        }

    var domain: String? = ""
        set(value) {
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 53, 44, 38))
                return
            }
            field = value ?: ""
        }

    var hostName: String = ""

    var port: Int = 0
        set(value) {
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 145, 44, 102))
                return
            }
            field = value
        }

    var secure: Boolean = false
        set(value) {
            // The feature check runs before the lock check, so setting secure to true without the
            // flag is refused with code 702 even when unlocked. Setting it to false skips the
            // check.
            if (value && !ByteUtils.isFeatureEnabled(FeatureFlags.FEATURE_FLAG)) {
                s.s(null, 702, StringDecoder.xorDecodeString("", 277, 71, 73))
                return
            }
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 348, 50, 9))
                return
            }
            field = value
        }

    var encodedAuth: String? = ""
        set(value) {
            if (locked) {
                s.s(null, 211, StringDecoder.xorDecodeString("", 0, 53, 82))
                return
            }
            field = value ?: ""
        }

    var enabled: Boolean = true
    var bypassList: String = ""

    // Recomputes encodedAuth from the current user and password.
    private fun encodeCredentials() {
        // When both credentials are empty, encodedAuth is cleared instead of being run through the
        // codec.
        if (this.user!!.length == 0 && this.password!!.length == 0) {
            this.encodedAuth = ""
            return
        }
        // A copy of the joined credential bytes, in the platform default charset, goes through a
        // CodecContext set to level 1 and flags 65535, and its output becomes encodedAuth.
        val codec = CodecContext(null, Any())
        codec.level = 1
        codec.flags = 65535
        val creds = this.user + "" + this.password
        var createdCreds: ByteArray? = creds.toByteArray(Charset.defaultCharset())

        if (createdCreds == null) {
            createdCreds = ByteConstants2.EMPTY_BYTES
        }
        codec.input =
            ByteUtils.copyRange(createdCreds, 0, createdCreds.size)
        try {
            codec.process(2)
        } catch (e: ErrorMessages) {
        }
        this.encodedAuth = ByteUtils.bytesToString(codec.output)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProxyConfig) return false
        val proxy = other
        // Every stored field is compared, including encodedAuth even though it is derived from
        // user and password.
        return (this.encodedAuth == proxy.encodedAuth &&
                this.domain == proxy.domain &&
                this.password == proxy.password &&
                this.user == proxy.user &&
                this.hostName == proxy.hostName &&
                this.bypassList == proxy.bypassList &&
                this.secure == proxy.secure &&
                this.port == proxy.port &&
                this.type == proxy.type &&
                this.enabled == proxy.enabled)
    }

    override fun hashCode(): Int {
        // The same ten fields that equals compares are hashed here, so equal configs always get
        // equal hash codes.
        return java.util.Objects.hash(encodedAuth, domain, password, user, hostName, bypassList, secure, port, type, enabled)
    }
}
