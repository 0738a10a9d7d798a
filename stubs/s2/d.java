/* Stand-in for an internal holder of the analytics SDK. */
package s2;

public class d {
    public Object b;
}
