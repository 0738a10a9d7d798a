/* Stand-in for the session-recording SDK's configuration (not served). */
package com.uxcam.datamodel;

public final class UXConfig {
    public final String appKey;

    private UXConfig(String appKey) {
        this.appKey = appKey;
    }

    public static final class Builder {
        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public UXConfig build() {
            return new UXConfig(appKey);
        }
    }
}
