/*
 * Reads a named value from the system settings table through the application's content resolver. A
 * parity check on companion state decides which of two lookup paths runs, and state is rewritten
 * from guard after each normal read. A companion helper caches the calling thread's id and
 * re-reads it at fixed call intervals.
 */
package atd.settings

import android.app.Application
import android.os.Process
import android.provider.Settings
import androidx.security.crypto.a_2

/**
 * Reads system settings values using Settings.System.getString(...).
 */
class SettingsSystemReader(
    private val application: Application
) : SettingsReader {

    override fun read(name: String): String? {
        val current = state
        // (x xor 0x46) + ((x and 0x46) shl 1) equals x + 70, and inv() plus doubling subtracts
        // one. So state 1 gives next 70, which is even and takes the normal read below.
        val sum = (current xor 0x46) + ((current and 0x46) shl 1)
        val next = sum.inv() + (sum shl 1)
        guard = next % 128
        if (next % 2 != 0) {
            Settings.System.getString(application.contentResolver, name)
            throw NullPointerException()
        }
        val value = Settings.System.getString(application.contentResolver, name)
        val stored = guard
        // The first two arguments differ by stored + 60, by the or/xor addition identity. The
        // result becomes the state that the next read call checks.
        state = a_2.e((stored or 0x3c) shl 1, stored xor 0x3c, 1, 128)
        return value
    }

    companion object {
        @JvmField
        var cached_thread_id = 0

        @JvmField
        var TID_CALLS = 0

        private var guard = 0
        private var state = 1

        // Refreshes the cached value only once every 8494376 calls.
        @JvmStatic
        fun currentThreadId(): Int {
            val calls = TID_CALLS
            val remainder = calls % 8494376
            TID_CALLS = calls + 1
            if (remainder != 0) {
                return cached_thread_id
            }
            // Process.myTid() belongs to whichever thread makes the refreshing call, so callers on
            // other threads get that cached id until the next refresh.
            cached_thread_id = Process.myTid()
            return cached_thread_id
        }
    }
}
