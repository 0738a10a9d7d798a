/* Stand-in for the Customer.io push module's configuration (the SDK is not served). */
package io.customer.messagingpush;

import io.customer.messagingpush.config.PushClickBehavior;

public final class d {
    public final PushClickBehavior behavior;

    public d(PushClickBehavior behavior) {
        this.behavior = behavior;
    }
}
