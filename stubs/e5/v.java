/* Stand-in for an internal factory of the analytics SDK. */
package e5;

public final class v {
    public static Object b(Object value) {
        return value;
    }
}
