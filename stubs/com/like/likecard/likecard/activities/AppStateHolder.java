/* Stand-in for the session recorder SDK's holder of the app's recording state and of the lock that
 * start and stop requests share (SessionManager calls it AppStateHolder, SessionStopper SessionStateHolder). */
package com.like.likecard.likecard.activities;

import com.uxcam.internals.kh_2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class AppStateHolder {
    public final Mutex mutex = MutexKt.Mutex(false);
    public volatile kh_2 state = kh_2.NOT_ACTIVE;

    public kh_2 currentState() {
        return state;
    }
}
