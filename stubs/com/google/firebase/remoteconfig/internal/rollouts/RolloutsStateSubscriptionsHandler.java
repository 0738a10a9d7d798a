/*
 * Stand-in for Remote Config's rollouts subscription handler (Remote Config is not in the build):
 * a hands a subscriber the rollouts state of a fetched config; no rollouts are served.
 */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashSet;

public class RolloutsStateSubscriptionsHandler {
    public static void a(RolloutsStateSubscriptionsHandler handler, Task task, RolloutsStateSubscriber subscriber,
            ConfigContainer container) {
        subscriber.onRolloutsStateChanged(RolloutsState.create(new HashSet<>()));
    }
}
