/* Stand-in for the Customer.io in-app module (the SDK is not served). */
package io.customer.messaginginapp;

public final class ModuleMessagingInApp {
    public final MessagingInAppModuleConfig config;

    public ModuleMessagingInApp(MessagingInAppModuleConfig config) {
        this.config = config;
    }
}
