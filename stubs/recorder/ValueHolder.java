/* Stand-in for the session recorder SDK's mutable value holder (renamed). */
package recorder;

public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
