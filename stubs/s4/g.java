/* Stand-in for an internal task of the analytics SDK. */
package s4;

public class g {
    public void b() {
    }
}
