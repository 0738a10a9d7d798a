/* Stand-in for an internal verification callback of the captcha library. */
package od;

public class a_2 {
    public void e(Exception error) {
    }
}
