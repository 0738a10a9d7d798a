/* Stand-in for an internal call of the RPC library. */
package io.grpc.internal;

public class j {
    public j7.d d;
    public Object c;
}
