/* Stand-in for the Customer.io push module (the SDK is not served). */
package io.customer.messagingpush;

public final class h {
    public final d config;

    public h(d config) {
        this.config = config;
    }
}
