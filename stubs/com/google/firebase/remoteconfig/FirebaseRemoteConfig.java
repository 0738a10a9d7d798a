/*
 * Stand-in for FirebaseRemoteConfig (Remote Config is not in the build): i is the body that
 * activates fetched values; nothing is ever fetched, so nothing is activated.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static Task i(FirebaseRemoteConfig config, Task fetchedConfigsTask, Task activeConfigsTask, Task completed) {
        return Tasks.forResult(false);
    }
}
