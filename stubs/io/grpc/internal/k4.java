/* Stand-in for an internal task of the RPC library. */
package io.grpc.internal;

public class k4 {
    public void c() {
    }
}
