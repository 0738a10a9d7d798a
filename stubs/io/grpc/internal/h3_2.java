/* Stand-in for an obfuscated name inside gRPC (a server transport and its listener D); not served under this name. */
package io.grpc.internal;

public class h3_2 {
    public interface Listener {
        void e(io.grpc.i2_2 status);
    }

    public Listener D;
}
