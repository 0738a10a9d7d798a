/* Stand-in for a Customer.io SDK callback (the SDK is not served): hands the value (a token or null) on. */
package io.customer.messaginginapp.gist.presentation;

import java.util.function.Consumer;

public final class c_2 {
    private final Consumer<Object> target;

    public c_2(Consumer<Object> target) {
        this.target = target;
    }

    public void invoke(Object value) {
        target.accept(value);
    }
}
