/*
 * Reads a named value from the global settings table through the application's content resolver
 * and updates private companion counters around the lookup. A companion helper caches the
 * runtime's maximum heap size and re-reads it at fixed call intervals.
 */
package atd.settings

import android.app.Application
import android.provider.Settings

class SettingsGlobalReader(
    private val application: Application
) : SettingsReader {

    override fun read(name: String): String? {
        val current = counter
        // ((a or b) shl 1) - (a xor b) equals a + b, so sum is counter + 20. sum.inv() + (sum shl
        // 1) is sum - 1, so guard becomes 19 while counter is 0.
        val sum = ((current or 0x14) shl 1) - (current xor 0x14)
        guard = (sum.inv() + (sum shl 1)) % 128
        val value = Settings.Global.getString(application.contentResolver, name)
        val latest = counter
        // This is the same addition identity minus one, so next is counter + 109. counter is never
        // assigned in this class, so next is 109, which is odd, and the lookup result is returned;
        // it may be null when the setting is absent.
        val next = ((latest or 0x6e) shl 1) - (latest xor 0x6e) - 1
        guard = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private var guard = 1
        private var counter = 0

        @JvmField
        var cached_max_memory = 0

        @JvmField
        var max_memory_calls = 0

        // Refreshes the cached value only once every 7868715 calls.
        @JvmStatic
        fun getMaxMemory(): Int {
            val calls = max_memory_calls
            // Call number 0 gives remainder 0 and reads the runtime; calls 1 through 7868714
            // return the cached copy.
            val remainder = calls % 7868715
            max_memory_calls = calls + 1
            if (remainder != 0) {
                return cached_max_memory
            }
            // maxMemory() returns a Long in bytes, and toInt() keeps only its low 32 bits.
            cached_max_memory = Runtime.getRuntime().maxMemory().toInt()
            return cached_max_memory
        }
    }
}
