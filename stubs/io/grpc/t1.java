/* Stand-in: the session builder's registry (obfuscated name): the session data and its three lists (session-recorder SDK internal, not served). Only the members app/recording calls. */
package io.grpc;

public class t1 {
    public Object b;
    public java.util.List<Object> c;
    public java.util.List<Object> d;
    public java.util.List<Object> e;
}
