/*
 * Reads a named value from the secure settings table through the application's content resolver
 * while updating private companion counters. A companion helper caches the result of a_2.b() and
 * recomputes it at fixed call intervals.
 */
package atd.settings

import android.app.Application
import android.provider.Settings
import androidx.security.crypto.a_2

/**
 * Reads secure settings values using Settings.Secure.getString(...).
 */
class SettingsSecureReader(
    private val application: Application
) : SettingsReader {

    override fun read(name: String): String? {
        // state is never reassigned in this class and stays 1, so guard becomes 12.
        guard = (state + 11) % 128
        val value = Settings.Secure.getString(application.contentResolver, name)
        val current = state
        // (x xor 4) + ((x and 4) shl 1) is x + 4, which gives 5. next is then sum - 1 = 4, which
        // is even, so the branch below is skipped and the value is returned.
        val sum = (current xor 4) + ((current and 4) shl 1)
        val next = sum.inv() + (sum shl 1)
        guard = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private var guard = 0

        @JvmField
        var call_counter = 0

        @JvmField
        var cached_value = 0

        private var state = 1

        // Refreshes the cached value only once every 6608206 calls.
        @JvmStatic
        fun nextCachedId(): Int {
            val calls = call_counter
            // The first call, with the counter at 0, computes a fresh value; the next 6608205
            // calls reuse it.
            val remainder = calls % 6608206
            call_counter = calls + 1
            if (remainder != 0) {
                return cached_value
            }
            cached_value = a_2.b()
            return cached_value
        }
    }
}
