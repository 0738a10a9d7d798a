/* Stand-in for an obfuscated callback inside the Customer.io SDK (not served): receives the device token. */
package io.customer.messaginginapp.gist.presentation;

public interface c_2 {
    void invoke(Object value);
}
