/* Stand-in for an internal holder of the captcha library's pending callbacks. */
package od;

import java.util.ArrayList;

public class e {
    public final ArrayList<a_2> d = new ArrayList<>();
}
