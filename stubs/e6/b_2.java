/* Stand-in for an internal state of the analytics SDK. */
package e6;

public class b_2 {
    public boolean b;

    public void a() {
    }
}
