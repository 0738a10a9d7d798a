/* Stand-in for an internal listener of the RPC library. */
package j7;

public class d {
    public Object a;

    public void c() {
    }
}
