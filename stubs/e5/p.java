/* Stand-in for an internal class of the analytics SDK that the app's merged callbacks call. */
package e5;

public class p {
    public static void g(p task) {
    }
}
