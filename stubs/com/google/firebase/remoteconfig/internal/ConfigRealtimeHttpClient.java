/* Stand-in for Firebase Remote Config's real-time updates (see FirebaseRemoteConfig): there is no update stream to open. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {

    public static Task b(ConfigRealtimeHttpClient client, Task installationIdTask, Task installationTokenTask, Task task) {
        return Tasks.forException(new IllegalStateException("Real-time config updates are not available"));
    }
}
