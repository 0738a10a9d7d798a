/* Stand-in for an internal task of the analytics SDK. */
package p4;

public class g {
    public void a() {
    }
}
