/* Stand-in for the Pushwoosh push service (its 6.x SDK is not served): an answer's callback. */
package com.pushwoosh.function;

public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}
