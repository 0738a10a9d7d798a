/* Stand-in for an obfuscated name inside gRPC (a call status); not served under this name. */
package io.grpc;

public final class i2_2 {
    public final String description;

    public i2_2(String description) {
        this.description = description;
    }
}
