/*
 * Wraps a StateListener so its callbacks run on the given Handler's thread. Called there, it
 * delivers at once; called from elsewhere, it posts and returns before delivery.
 */
package app.recording

import android.os.Handler
import android.os.Looper

internal class HandlerDispatcher(
    private val handler: Handler,
    private val delegate: StateListener
) : StateListener {

    override fun onChanged(sessionId: String, managed: Boolean) {
        if (Looper.myLooper() == handler.looper) {
            // Already on the handler's thread — deliver synchronously.
            delegate.onChanged(sessionId, managed)
        } else {
            handler.post { delegate.onChanged(sessionId, managed) }
        }
    }
}
