/*
 * Reports whether the device supports TTY mode. Below API 28 it asks the TelephonyManager from the
 * base class. From API 28 it first requires one of two permissions, then looks up a system service
 * by a name produced by decrypt_string and, if that service is a TelecomManager, queries it
 * through checkTtySupport. decrypt_string runs each input character through methods found via
 * MethodCache, whose names come from decodeCipher reading cipherBytes; the companion initializer
 * sets cipherBytes and seed before any of this runs. The stateA to stateD counters are shared by
 * these methods and change on each call, and ElapsedHolder caches the process CPU time at fixed
 * call intervals.
 */
package atd.telephony

import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.telecom.TelecomManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.RequiresApi
import androidx.security.crypto.a_2
import atd.cipher.CipherState
import atd.reflect.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * A device parameter representing the TTY support of the device.
 */
class TtySupportDeviceParameter private constructor(
    private val application: Application,
    deviceParameters: getDeviceData
) : TelephonyDeviceParameter(application, deviceParameters) {

    /**
     * The public constructor builds the getDeviceData argument from the application through
     * getSDKAppID.
     */
    constructor(application: Application) : this(
        application,
        getSDKAppID(application)
    )

    override fun collect(): DeviceParameterResult {
        // ttySupport stays null when no manager yields an answer, and that becomes the
        // NULL_OR_BLANK failure at the end.
        val sdkInt = Build.VERSION.SDK_INT
        var ttySupport: Boolean? = null
        if (sdkInt < 28) {
            val telephonyManager = getTelephonyManager()
            if (telephonyManager != null) {
                stateD = (stateC + 35) % 128
                // Below API 28 the answer comes from TelephonyManager. On 28 and above it comes
                // from TelecomManager instead, and the permission check runs first.
                ttySupport = telephonyManager.isTtyModeSupported
                stateC = (stateD + 119) % 128
            }
        } else {
            if (!hasPermission()) {
                // A missing permission is reported separately from an unavailable service, so
                // callers can tell the two cases apart.
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            }
            // The key is 10243 plus the top byte of the maximum drawing cache size.
            val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10243
            val decoded = arrayOfNulls<Any>(1)
            // decrypt_string writes its result into decoded[0], which is cast to String and
            // interned before being used as the service name.
            decrypt_string("", key, decoded)
            val systemService = application.getSystemService((decoded[0] as String).intern())
            val telecomManager: TelecomManager?
            if (systemService is TelecomManager) {
                stateD = (stateC + 59) % 128
                telecomManager = systemService
            } else {
                telecomManager = null
            }
            if (telecomManager != null) {
                ttySupport = checkTtySupport(telecomManager)
            }
        }
        if (ttySupport != null) {
            stateC = (stateD + 77) % 128
            // Only this path yields a success; the boolean is handed to a_2.i to build the result.
            return a_2.i(ttySupport)
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Returns true when isPermissionGranted() holds, and otherwise falls back to
     * isAlternativePermissionGranted().
     */
    private fun hasPermission(): Boolean {
        stateC = (stateD + 17) % 128
        if (!isPermissionGranted()) {
            // With stateD at its initial 1, next is 90, which is even, so the else-if branch runs
            // the alternative check.
            val next = stateD + 89
            stateC = next % 128
            if (next % 2 != 0) {
                val granted = isAlternativePermissionGranted()
                val quotient = 46 / 0
                if (granted) {
                    return true
                }
            } else if (isAlternativePermissionGranted()) {
                return true
            }
            return false
        }
        return true
    }

    companion object {
        private var cipherBytes: ByteArray? = null
        private var cipherKey = 0
        private var seed = 0L
        private var counterA = 0
        private var counterB = 0
        private var stateB = 0
        private var stateA = 0
        private var stateC = 0
        private var stateD = 0

        init {
            // initCipher runs first, so cipherBytes is non-null before decodeCipher can be reached
            // through decrypt_string.
            initCipher()
            counterA = 0
            counterB = 1
            stateB = 0
            stateA = 1
            stateC = 0
            stateD = 1
            initSeed()
            KeyEvent.getModifierMetaStateMask()
            ElapsedHolder(0.toByte())
            // stateA is 1 here, so next is 98, which is even, and stateB becomes 98 without
            // throwing.
            val next = stateA + 97
            stateB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @RequiresApi(28)
        private fun checkTtySupport(telecomManager: TelecomManager): Boolean {
            // When collect reaches here from the initial state, hasPermission has set stateC to
            // 18. So next is 47 and after is 53, both odd, and the value read from the
            // TelecomManager is returned.
            val next = stateC + 29
            stateD = next % 128
            if (next % 2 == 0) {
                telecomManager.isTtySupported
                throw NullPointerException()
            }
            val ttySupported = telecomManager.isTtySupported
            val after = stateC + 35
            stateD = after % 128
            if (after % 2 == 0) {
                val quotient = 95 / 0
            }
            return ttySupported
        }

        @JvmStatic
        fun initSeed() {
            seed = -2822403099831850747L
        }

        @JvmStatic
        fun initCipher() {
            // A non-null cipherBytes makes decodeCipher take its second branch, which writes the
            // first output byte directly.
            cipherBytes = byteArrayOf()
            cipherKey = 246
        }

        // Decodes an obfuscated string with the given key and stores it in out[0].
        private fun decrypt_string(input: String?, key: Int, out: Array<Any?>) {
            // input must be non-null: a null input leaves chars null, and the later chars!!
            // throws.
            val chars: CharArray?
            if (input != null) {
                val next = counterA + 45
                counterB = next % 128
                if (next % 2 == 0) {
                    chars = input.toCharArray()
                    val quotient = 60 / 0
                } else {
                    chars = input.toCharArray()
                }
            } else {
                chars = null
            }
            // One CipherState carries the key and the running index through both passes, and it is
            // passed to every reflective call.
            val state = CipherState()
            state.key = key
            val length = chars!!.size
            // The first pass fills values with one Long per input character; the second pass turns
            // each Long into a char.
            val values = LongArray(length)
            state.index = 0
            var failure: Throwable
            // Nothing here advances state.index after resetting it. Moving to the next character
            // is left to the method invoked with state after each step.
            outer@ while (true) {
                val index = state.index
                if (index >= chars.size) {
                    // The second pass starts once the index reaches the input length, and it
                    // resets the index to 0.
                    val decoded = CharArray(length)
                    state.index = 0
                    while (true) {
                        val decodedIndex = state.index
                        if (decodedIndex >= chars.size) {
                            out[0] = String(decoded)
                            return
                        }
                        // toInt().toChar() keeps the low 16 bits of each Long as one UTF-16 unit.
                        decoded[decodedIndex] = values[decodedIndex].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Method lookup is cached by an Int id. Only on a miss is the method
                            // resolved from the computed arguments and a name from decodeCipher.
                            var method = MethodCache.cached(-1809509814)
                            if (method == null) {
                                val zero: Byte = 0
                                method = MethodCache.resolve(
                                    25 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (TextUtils.indexOf("", "") + 44630).toChar(),
                                    1831 - ExpandableListView.getPackedPositionGroup(0L),
                                    -1692255635,
                                    false,
                                    decodeCipher(zero, zero, zero + 1),
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Any failure of lookup or invocation leaves both loops and is
                            // rethrown below.
                            failure = e
                            break@outer
                        }
                        counterA = (counterB + 89) % 128
                    }
                }
                val ch = chars[index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    var method = MethodCache.cached(-1752921175)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val trimmedChar = (48902 - TextUtils.getTrimmedLength("")).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            26 - degreesSign,
                            trimmedChar,
                            2390 - volumeSign,
                            -1736203378,
                            false,
                            decodeCipher(zero, zero, zero.toInt()),
                            arrayOf(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // Each Long returned by the per-character method is XORed with seed XOR a fixed
                // mask before it is stored.
                values[index] = longValue xor (seed xor 0xdb81d76512260578UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.cached(-1809509814)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            24 - TextUtils.indexOf("", '0', 0),
                            (AndroidCharacter.getMirror('0').code + 44582).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1832,
                            -1692255635,
                            false,
                            decodeCipher(zero, zero, zero + 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                    // Success moves on to the next character; only a caught failure falls through
                    // to the break.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Reflection wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when present. Otherwise the caught
            // throwable itself is thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a name from cipherBytes, starting at the given offsets.
        private fun decodeCipher(byte0: Byte, byte1: Byte, int2: Int): String {
            // The output has byte1 * 2 + 1 bytes; every call in this class passes byte1 = 0, which
            // gives one byte.
            val length = byte1 * 2 + 1
            // first is the value of the first output byte, and int2 = 1 makes it two less than
            // int2 = 0.
            val first = 116 - int2 * 2
            var current = byte0 * 3 + 4
            val source = cipherBytes
            val result = ByteArray(length)
            var sourceIndex: Int
            var step: Int
            var written: Int
            // With null cipherBytes, the loop starts from byte0 * 3 + 4 minus length. Any result
            // longer than one byte would reach source!!.
            if (source == null) {
                sourceIndex = current
                step = length
                written = 0
            } else {
                written = 1
                result[0] = first.toByte()
                // For length 1 this returns at once, so cipherBytes is never indexed.
                if (written == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[current].toInt()
                sourceIndex = current
                current = first
            }
            while (true) {
                sourceIndex++
                current += -step
                result[written++] = current.toByte()
                if (written == length) {
                    break
                }
                step = source!![sourceIndex].toInt()
            }
            // ISO-8859-1 maps each byte, read unsigned, to exactly one char.
            return String(result, Charsets.ISO_8859_1)
        }
    }

    class ElapsedHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedElapsed = 0

            // Refreshes the cached value only once every 6945377 calls.
            @JvmStatic
            fun nextElapsed(): Int {
                val calls = callCount
                // Call 0 reads the CPU time; the next 6945376 calls return the cached value.
                val remainder = calls % 6945377
                callCount = calls + 1
                if (remainder != 0) {
                    return cachedElapsed
                }
                // getElapsedCpuTime() is the process CPU time in milliseconds, and toInt() keeps
                // the low 32 bits.
                cachedElapsed = Process.getElapsedCpuTime().toInt()
                return cachedElapsed
            }
        }
    }
}
