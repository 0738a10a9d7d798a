/* Stand-in for the session-recording SDK's configuration (not served). */
package com.uxcam.datamodel;

import java.util.ArrayList;
import java.util.List;

public final class UXConfig {
    public enum MultiSessionRecordStatus { ENABLED, DISABLED, DISABLED_BUT_NOT_STARTED }

    public String appKey;
    public MultiSessionRecordStatus multiSessionRecordStatus = MultiSessionRecordStatus.ENABLED;
    private boolean automaticScreenNameTagging = true;
    private boolean crashHandling = true;
    private boolean improvedScreenCapture;
    private boolean flagSecure;
    private boolean forceQuitVideoRecovery;
    private boolean verboseLog;
    private boolean verboseDebugMode;
    private List<Object> occlusions = new ArrayList<>();
    private Object environment;

    private UXConfig(String appKey) {
        this.appKey = appKey;
    }

    public boolean isAutomaticScreenNameTaggingEnabled() { return automaticScreenNameTagging; }
    public boolean isCrashHandlingEnabled() { return crashHandling; }
    public boolean isImprovedScreenCaptureEnabled() { return improvedScreenCapture; }
    public boolean honorFlagSecure() { return flagSecure; }
    public boolean isExperimentalForceQuitVideoRecoveryEnabled() { return forceQuitVideoRecovery; }
    public boolean isVerboseLogEnabled() { return verboseLog; }
    public boolean isVerboseDebugModeEnabled() { return verboseDebugMode; }
    public List<Object> getOcclusions() { return occlusions; }
    public Object getEnvironment() { return environment; }

    /** Takes over every setting of the given config. */
    public void apply(UXConfig other) {
        appKey = other.appKey;
        multiSessionRecordStatus = other.multiSessionRecordStatus;
        automaticScreenNameTagging = other.automaticScreenNameTagging;
        crashHandling = other.crashHandling;
        improvedScreenCapture = other.improvedScreenCapture;
        flagSecure = other.flagSecure;
        forceQuitVideoRecovery = other.forceQuitVideoRecovery;
        verboseLog = other.verboseLog;
        verboseDebugMode = other.verboseDebugMode;
        occlusions = new ArrayList<>(other.occlusions);
        environment = other.environment;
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
