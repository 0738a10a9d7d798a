/* Stand-in for Firebase Remote Config's rollouts publisher (see FirebaseRemoteConfig): a subscriber hears that no rollouts are active. */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.HashSet;

public class RolloutsStateSubscriptionsHandler {

    public static void a(RolloutsStateSubscriptionsHandler handler, Task task, RolloutsStateSubscriber subscriber, ConfigContainer container) {
        subscriber.onRolloutsStateChanged(RolloutsState.create(new HashSet<>()));
    }
}
