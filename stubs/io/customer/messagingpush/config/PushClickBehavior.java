/* Stand-in for the Customer.io push module's click behaviour (the SDK is not served). */
package io.customer.messagingpush.config;

public enum PushClickBehavior {
    ACTIVITY_PREVENT_RESTART, ACTIVITY_NO_FLAGS, RESET_TASK_STACK
}
