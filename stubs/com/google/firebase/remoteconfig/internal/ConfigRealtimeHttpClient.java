/*
 * Stand-in for Remote Config's realtime client (Remote Config is not in the build): b is the body
 * that opens the realtime connection once the installation id and token are ready; there is no
 * realtime server, so it answers with a failed task.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {
    public static Task b(ConfigRealtimeHttpClient client, Task installationIdTask, Task installationTokenTask,
            Task completed) {
        return Tasks.forException(new Exception("No realtime config server"));
    }
}
