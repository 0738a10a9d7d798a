/*
 * Immutable protocol identifier made of a name plus major and minor version numbers, with
 * constants for common HTTP, SPDY and QUIC versions. Equality compares all three fields, and
 * toString renders them as name/major.minor.
 */
package app.http;

public final class Protocol {

    public final int major;

    public final int minor;

    public final String name;

    public static final Protocol HTTP_3 = new Protocol("HTTP", 3, 0);

    public static final Protocol HTTP_2 = new Protocol("HTTP", 2, 0);

    public static final Protocol HTTP_1_1 = new Protocol("HTTP", 1, 1);

    public static final Protocol HTTP_1_0 = new Protocol("HTTP", 1, 0);

    public static final Protocol SPDY_3 = new Protocol("SPDY", 3, 0);

    public static final Protocol QUIC_1 = new Protocol("QUIC", 1, 0);

    public Protocol(String name2, int major2, int minor2) {
        this.name = name2;
        this.major = major2;
        this.minor = minor2;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once; otherwise the argument must be a
        // Protocol with an equal name and matching major and minor numbers.
        if (this != obj) {
            if (obj instanceof Protocol) {
                Protocol protocol = (Protocol) obj;
                if (this.name.equals(protocol.name)
                        && this.major == protocol.major
                        && this.minor == protocol.minor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the minor number's hash to a helper result computed from the major number and the
        // name's hash multiplied by 31.
        return Integer.hashCode(this.minor)
                + androidx.compose.foundation.o.c(
                        this.major, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // For example, HTTP_1_1 renders as "HTTP/1.1".
        return this.name + "/" + this.major + "." + this.minor;
    }
}
