/* Stand-in for the session recorder SDK's mutable value holder: one value, read and replaced by its users. */
package common;

public final class Holder {
    public volatile Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
