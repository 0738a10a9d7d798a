/* Stand-in for an internal sink of the analytics SDK. */
package e5;

public class q {
    public void e(Object value) {
    }
}
