/* Stand-in for the Customer.io in-app module's configuration (the SDK is not served). */
package io.customer.messaginginapp;

public final class MessagingInAppModuleConfig {
    public final String siteId;
    public final Object region;

    private MessagingInAppModuleConfig(String siteId, Object region) {
        this.siteId = siteId;
        this.region = region;
    }

    public static final class Builder {
        private final String siteId;
        private final Object region;

        public Builder(String siteId, Object region) {
            this.siteId = siteId;
            this.region = region;
        }

        public MessagingInAppModuleConfig build() {
            return new MessagingInAppModuleConfig(siteId, region);
        }
    }
}
