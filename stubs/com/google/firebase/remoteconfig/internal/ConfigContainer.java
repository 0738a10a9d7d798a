/* Stand-in for Firebase Remote Config's fetched values (see FirebaseRemoteConfig): it holds no rollouts. */
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
