/*
 * Stand-in for Firebase Remote Config (its internals are called by R8 lambda names that the served
 * library does not have, and no Firebase app is configured here): the app's defaults stay in force.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    /** The activate step: with no fetched values nothing is activated. */
    public static Task<Boolean> i(FirebaseRemoteConfig config, Task fetchedTask, Task activeTask, Task task) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
