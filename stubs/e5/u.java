/* Stand-in for an internal event of the analytics SDK. */
package e5;

public class u {
    public q a;
    public Object b;
}
