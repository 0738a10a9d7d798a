/* Stand-in for an internal status of the RPC library. */
package io.grpc;

public class l2_2 {
    public boolean b;
    public boolean c;
}
