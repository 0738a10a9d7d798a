/* Stand-in for the coroutines library's mutable state flow under its obfuscated name: a value that k swaps when it still holds the expected one. */
package kotlinx.coroutines.flow;

public class x2_2 {
    private Object value;

    public x2_2(Object initial) {
        value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    /** compareAndSet: update replaces the value only while it equals expect. */
    public synchronized boolean k(Object expect, Object update) {
        if (value == null ? expect != null : !value.equals(expect)) return false;
        value = update;
        return true;
    }
}
