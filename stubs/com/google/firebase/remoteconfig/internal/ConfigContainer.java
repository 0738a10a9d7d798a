/*
 * Stand-in for Remote Config's ConfigContainer (Remote Config is not in the build): a fetched set
 * of config values.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
