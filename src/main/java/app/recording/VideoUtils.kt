/*
 * Static helpers for screen recording that turn bitmaps into packed RGB frames, draw frames onto a
 * canvas, and build black placeholder frames. They also split Annex B H.264 data into NAL units
 * and collect parameter sets, write bit fields, pick the output writer and file paths, hash files,
 * and store crash-recovery state in shared preferences. The four log methods send to the
 * registered logger when one is set. Otherwise they pass messages to writeLogEntry, subject to the
 * c_2.J level check, and writeLogEntry queues them through the lazily created SdkComponents. The
 * mutable fields logSink, logPreferences and logger are shared by every caller of this object.
 */
package app.recording

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import androidx.fragment.app.Fragment
import app.AppUtils
import com.like.likecard.likecard.activities.LogListener
import com.uxcam.datamodel.c_2
import com.uxcam.internals.ec_2
import com.uxcam.internals.kc_2
import com.uxcam.internals.lp
import com.uxcam.internals.mn
import com.uxcam.internals.wo
import com.uxcam.internals.yl
import com.uxcam.screenaction.log.Verbose
import config.ConfigProvider
import device.DeviceInfoProvider
import logging.LogEntryBuilder
import recording.RecordingClock
import app.cart.AddressRequestHolder
import app.cart.SessionUploader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ConcurrentModificationException
import java.util.EnumSet

object VideoUtils {

    @JvmStatic
    fun isInRange(value: Double, start: Float, end: Float): Boolean {
        // The range is half-open: with start 1 and end 2, a value of 1.0 is inside and 2.0 is
        // outside.
        return value >= start && value < end
    }

    // Narrows every char to a single byte.
    @JvmStatic
    fun toAsciiBytes(text: String): ByteArray {
        val chars = text.toCharArray()
        val bytes = ByteArray(chars.size)
        for (i in chars.indices) {
            // Only the low eight bits of each UTF-16 unit survive, so 'A' (65) stays 65 while
            // U+0100 becomes 0.
            bytes[i] = chars[i].code.toByte()
        }
        return bytes
    }

    // Copies as many bytes as both buffers allow from src into dst; src's position is left untouched.
    @JvmStatic
    fun copyBuffer(dst: ByteBuffer, src: ByteBuffer) {
        // With a backing array, bytes are read straight from it at arrayOffset plus position, so
        // no temporary copy is made.
        if (src.hasArray()) {
            val array = src.array()
            val arrayOffset = src.arrayOffset()
            // The count is the smaller of the two remainders, for example 4 bytes when dst has 4
            // left and src has 10. Only dst's position advances.
            dst.put(array, src.position() + arrayOffset, minOf(dst.remaining(), src.remaining()))
            return
        }
        val remaining = dst.remaining()
        val bytes = ByteArray(minOf(src.remaining(), remaining))
        // duplicate() reads through its own position, so src itself is not advanced on this path
        // either.
        src.duplicate().get(bytes)
        dst.put(bytes)
    }

    @JvmStatic
    fun bitmapToRgb(bitmap: Bitmap): FrameBuffer {
        val w = bitmap.width
        val h = bitmap.height
        val rgb = FrameBuffer.create(w, h, ec_2.RGB)
        val buffer = rgb.planes[0]
        // getPixels fills one packed ARGB int per pixel, row by row with stride w, so the pixel
        // index lines up with y*w+x in the loop.
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

        var index = 0
        for (y in 0 until h) {
            for (x in 0 until w) {
                val pixel = pixels[index++]
                // Each pixel takes three consecutive slots as R, G, B and the top alpha byte is
                // dropped. For example, 0xFF336699 yields 0x33, 0x66, 0x99.
                buffer[(y * w + x) * 3] = (pixel shr 16) and 0xFF
                buffer[(y * w + x) * 3 + 1] = (pixel shr 8) and 0xFF
                buffer[(y * w + x) * 3 + 2] = pixel and 0xFF
            }
        }
        return rgb
    }

    @JvmStatic
    fun toRawH264File(videoFile: File?): File? {
        if (videoFile == null) return null
        // Without a parent directory there is no place for the raw file, so null is returned.
        val parent: File = videoFile.parentFile ?: return null
        val baseName = videoFile.name.let { name ->
            val dot = name.lastIndexOf('.')
            // Only the last extension is stripped, and a dot at index 0 is kept, so '.hidden'
            // stays whole.
            if (dot > 0) name.substring(0, dot) else name
        }
        // 'video.mp4' and 'screen_1.mp4' both map to 'recording.h264' in the same folder, while
        // 'clip.mp4' maps to 'clip.h264'.
        val rawName = when {
            baseName.startsWith("video") || baseName.startsWith("screen") -> {
                c_2.a
                "recording.h264"
            }
            else -> "$baseName.h264"
        }
        return File(parent, rawName)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createOutput(config: UploadConfig, crashSafe: Boolean): SampleWriter2? {
        val output = config.outputFilePath
        val parentDir = output.parentFile
        // Parent folders are created first so that either writer can open its file there.
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs()
        }
        // Crash-safe mode writes to the raw .h264 path derived by toRawH264File, passing the
        // config's size and key-frame interval. Otherwise the muxer writes to the output path
        // itself.
        if (crashSafe) {
            val rawFile = toRawH264File(output)
            if (rawFile == null) {
                Verbose.debugE("Failed to resolve raw H264 output file for crash-safe mode")
                return null
            }
            return H264FileWriter(rawFile, config.width, config.height, config.iFrameInterval)
        } else {
            return MuxerSampleWriter(output)
        }
    }

    @JvmStatic
    val bitratePresets: Array<EncodingPreset> = arrayOf(
        EncodingPreset(0.5, 0.4, 0.04, 10),
        EncodingPreset(0.5, 0.5, 0.06, 8),
        EncodingPreset(1.0, 0.6, 0.08, 6),
        EncodingPreset(1.0, 0.8, 0.12, 5),
        EncodingPreset(0.5, 0.2, 0.03, 10)
    )

    @JvmStatic
    val fallbackPresets: Array<EncodingPreset> = arrayOf(
        EncodingPreset(0.5, 0.4, 0.04, 10),
        EncodingPreset(0.5, 0.5, 0.06, 8),
        EncodingPreset(1.0, 0.6, 0.08, 6),
        EncodingPreset(1.0, 0.8, 0.12, 5),
        EncodingPreset(0.5, 0.2, 0.03, 10)
    )

    @JvmStatic
    fun getVideoFile(path: String?): File {
        var file = path
        // A null or empty path falls back to c_2.b before it is resolved through sessionFolder.
        // The folder is created if missing, and the returned file inside it is always named
        // video.mp4.
        if (file.isNullOrEmpty()) file = c_2.b
        c_2.a
        file = app.helpers.TokenAndFolderHelpers.sessionFolder(file)
        val dir = File(file)
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "video.mp4")
    }

    // Returns the next Annex B NAL unit (without start code), or null when none is left.
    @JvmStatic
    fun nextNalUnit(buffer: ByteBuffer): ByteBuffer? {
        // When bytes remain, everything up to and including the first 00 00 01 start code is
        // consumed. If no start code exists, the buffer ends up empty and null is returned.
        if (buffer.hasRemaining()) {
            // Starting from -1 keeps the high bytes set, so the three-byte mask can only match
            // after three real bytes have been read.
            var prefix = -1
            while (true) {
                if (!buffer.hasRemaining()) return null
                prefix = prefix shl 8
                prefix = prefix or (buffer.get().toInt() and 0xFF)
                if ((prefix and 0x00FFFFFF) == 0x00000001) break
            }
            buffer.position(buffer.position())
        }
        if (!buffer.hasRemaining()) return null
        val naluStart = buffer.position()
        // The slice starts at the NAL header byte. Its limit is trimmed below once the next start
        // code is found; otherwise it runs to the end of the buffer.
        val nalu = buffer.slice()
        nalu.order(ByteOrder.BIG_ENDIAN)

        var data = -1
        while (buffer.hasRemaining()) {
            data = data shl 8
            data = data or (buffer.get().toInt() and 0xFF)
            if ((data and 0x00FFFFFF) == 0x00000001) {
                // data is exactly 1 only when the last four bytes were 00 00 00 01, so the extra
                // zero belongs to the next start code and is cut from this unit.
                val prefixSize: Int = if (data == 1) 4 else 3
                // Rewinding leaves the buffer at the next start code so the following call finds
                // it. For example, 00 00 00 01 67 AA 00 00 01 68 gives 67 AA first with the buffer
                // at index 6, then 68 with the buffer empty.
                buffer.position(buffer.position() - prefixSize)
                nalu.limit(buffer.position() - naluStart)
                break
            }
        }
        return nalu
    }

    @JvmStatic
    fun insertEmulationPrevention(src: ByteBuffer, dst: ByteBuffer) {
        // Two bytes are copied unchecked first, so src needs at least two remaining bytes or get()
        // throws BufferUnderflowException.
        var lastLastByte: Byte = src.get()
        var lastByte: Byte = src.get()
        dst.put(lastLastByte)
        dst.put(lastByte)

        while (src.hasRemaining()) {
            val byte: Byte = src.get()
            // Any 00 00 followed by a byte of 03 or less gets an 03 inserted, so 00 00 01 becomes
            // 00 00 03 01. Afterwards the tracked pair is 03 and the current byte, which matches
            // what dst now ends with.
            if (lastLastByte == 0.toByte() && lastByte == 0.toByte()
                && (byte.toInt() and 0xFF) <= 0x03
            ) {
                dst.put(3.toByte())
                lastLastByte = 0x03
            } else {
                lastLastByte = lastByte
            }
            dst.put(byte)
            lastByte = byte
        }
    }

    @JvmStatic
    fun extractParameterSets(buffer: ByteBuffer, sps: ArrayList<ByteBuffer>?, pps: ArrayList<ByteBuffer>?) {
        // Scanning runs on a duplicate, so buffer's position moves only past SPS and PPS units and
        // ends just after the last parameter set read. Other unit types are skipped without moving
        // it.
        val copy = buffer.duplicate()
        while (copy.hasRemaining()) {
            val nal = nextNalUnit(copy) ?: return
            // The type is the low five bits of the first byte. get() also advances the unit's own
            // position past that byte, so stored units begin after their header.
            val nalType = nal.get().toInt() and 0x1F
            // A type code with no matching enum constant gives null and falls into the else
            // branch.
            val type = EnumSet.allOf(mn::class.java).firstOrNull { it.a == nalType }

            when (type) {
                mn.SPS -> {
                    // A null list simply drops units of that kind while the scan continues.
                    sps?.add(nal)
                    buffer.position(copy.position())
                }
                mn.PPS -> {
                    pps?.add(nal)
                    buffer.position(copy.position())
                }
                // The first coded slice ends the scan, so parameter sets after it are not
                // collected.
                mn.IDR_SLICE, mn.NON_IDR_SLICE -> {
                    return
                }
                else -> {}
            }
        }
    }

    @JvmStatic
    fun logInfo(message: String, params: HashMap<String, Any?>?) {
        // A registered logger receives every message, with null params replaced by an empty map.
        // Only when no logger is set does c_2.J decide whether writeLogEntry runs: info passes for
        // 3 or 4, debug only for 4, warning for 2 or 4, error for 1 or 4.
        val l = logger
        if (l != null) {
            l.log(lp.INFO, message, params ?: HashMap())
            return
        }
        if (c_2.J == 3 || c_2.J == 4) {
            writeLogEntry("INFO", message, params)
        }
    }

    @JvmStatic
    fun logDebug(message: String, params: HashMap<String, Any?>?) {
        val l = logger
        if (l != null) {
            l.log(lp.DEBUG, message, params ?: HashMap())
            return
        }
        if (c_2.J == 4) {
            writeLogEntry("DEBUG", message, params)
        }
    }

    @JvmStatic
    fun logWarning(message: String, params: HashMap<String, Any?>?) {
        val l = logger
        if (l != null) {
            l.log(lp.WARNING, message, params ?: HashMap())
            return
        }
        if (c_2.J == 2 || c_2.J == 4) {
            writeLogEntry("WARNING", message, params)
        }
    }

    @JvmStatic
    fun logError(message: String, params: HashMap<String, Any?>?) {
        val l = logger
        if (l != null) {
            l.log(lp.ERROR, message, params ?: HashMap())
            return
        }
        if (c_2.J == 1 || c_2.J == 4) {
            writeLogEntry("ERROR", message, params)
        }
    }

    @JvmStatic
    fun hashInts(h: Int, k: Int): Int {
        return androidx.compose.foundation.o.c(h, k, 31)
    }

    @JvmStatic
    fun hashLong(h: Int, k: Long): Int {
        return androidx.compose.foundation.o.e(h, 31, k)
    }

    @JvmStatic
    fun createDigest(
        enabled: Int,
        delta: Int,
        manager: SessionUploader,
        token: String,
        fallback: String
    ): AddressRequestHolder {
        return common.ViewAndLogHelpers.holderWithToken(enabled, delta, manager, token, fallback)
    }

    @JvmStatic
    fun buildFragmentTree(
        fragments: MutableList<Fragment>,
        parent: Fragment?,
        tagMap: HashMap<Fragment, String?>
    ): FragmentNode {
        // The tag is looked up for the parent, so a root call with a null parent uses
        // tagMap[null].
        val node = FragmentNode()
        node.tag = tagMap[parent]
        val children = mutableListOf<FragmentNode>()
        for (fragment in fragments) {
            getRecorderComponents().initAppQueue()
            val childManager = SessionUploadManager.getChildFragmentManagerOrNull(fragment)
            // Fragments without a child manager add no node. Each one that has a child manager
            // becomes a subtree tagged with that fragment's own mapped tag.
            if (childManager != null) {
                children.add(
                    buildFragmentTree(
                        childManager.getFragments(),
                        fragment,
                        tagMap
                    )
                )
            }
        }
        node.children = children
        return node
    }

    @JvmStatic
    fun getSharedInstance(): CheckpointManager {
        // The fast path returns an existing instance without allocating.
        val current = CheckpointManager.instance.get()
        if (current != null) return current

        val created = CheckpointManager()
        var result = current
        // Compare-and-set from null installs the new instance. If another thread got there first,
        // its instance is returned and the one created here is dropped.
        while (!CheckpointManager.instance.compareAndSet(result, created)) {
            result = CheckpointManager.instance.get()
            if (result != null) return result
        }
        return created
    }

    @JvmStatic
    suspend fun callWithDefaults(
        manager: SessionStopper,
        stopFailReason: String = "",
        clearAppState: Boolean = false,
    ): Any? {
        // The first and last arguments are fixed at false and null. Only the reason and the clear
        // flag are chosen by the caller, defaulting to an empty string and false.
        return manager.requestStop(
            false,
            stopFailReason,
            clearAppState,
            null,
        )
    }

    @JvmStatic
    fun checkNotNull(command: String) {
        // no-op
    }

    @JvmStatic
    fun getRecorderComponents(): SdkComponents {
        // ConfigProvider and DeviceInfoProvider are each created only if absent before
        // SdkComponents wraps them. Later calls return the stored instance.
        if (SdkComponents.instance == null) {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = ConfigProvider(0)
            }
            val config = ConfigProvider.instance!!

            if (DeviceInfoProvider.instance == null) {
                DeviceInfoProvider.instance = DeviceInfoProvider()
            }
            val deviceInfo = DeviceInfoProvider.instance!!

            SdkComponents.instance = SdkComponents(config, deviceInfo)
        }
        return SdkComponents.instance!!
    }

    @JvmStatic
    var logSink: yl? = null
    /**
     * Opened and cached by writeLogEntry on its first use.
     */
    @JvmStatic
    var logPreferences: SharedPreferences? = null
    /**
     * When set, every log method sends to this listener and skips writeLogEntry.
     */
    @JvmStatic
    var logger: LogListener? = null

    @JvmStatic
    fun writeLogEntry(type: String, message: String, params: Map<String, Any?>?) {
        // A null application context skips everything. Array-index, concurrent-modification and
        // out-of-memory failures while building or queuing the entry are swallowed, so those three
        // do not reach callers.
        try {
            val context = AppUtils.getApplicationContext()
            if (context != null) {
                if (logPreferences == null) {
                    logPreferences = context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
                }
                // Logging stays on unless the flag has been stored as false.
                if (logPreferences!!.getBoolean("enableDebugLog", true)) {
                    val entry = LogEntryBuilder(context).build(message, type, params)
                    val queue = getRecorderComponents().getTouchDetector().logQueue
                    if (queue != null) {
                        var level = lp.DEBUG
                        try {
                            // A type that names no enum constant keeps DEBUG as its level.
                            level = lp.valueOf(type)
                        } catch (e: IllegalArgumentException) {
                        }
                        queue.enqueue(entry.toString(), level)
                    }
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
        } catch (e: ConcurrentModificationException) {
        } catch (e: OutOfMemoryError) {
        }
    }

    @JvmStatic
    fun isH264File(file: File): Boolean {
        val name: String? = file.name
        // The check is case-insensitive, so 'CLIP.H264' matches.
        return name != null && name.lowercase().endsWith(".h264")
    }

    // Log tag of at most 23 characters: simple name for regular classes, tail of the full name for anonymous ones.
    @JvmStatic
    fun getClassTag(clazz: Any): String {
        if (!clazz.javaClass.isAnonymousClass) {
            val simpleName = clazz.javaClass.simpleName
            return if (simpleName.length <= 23) simpleName else simpleName.substring(0, 23)
        }
        val name = clazz.javaClass.name
        // Anonymous names keep their last 23 characters, where the $-numbered suffix sits, while
        // regular simple names keep their first 23.
        return if (name.length <= 23) name else name.substring(name.length - 23, name.length)
    }

    @JvmStatic
    fun md5Hex(file: File): String? {
        try {
            // Returns null when MD5 is unavailable or the file cannot be opened. A read failure is
            // rethrown as a RuntimeException.
            val digest = MessageDigest.getInstance("MD5")
            var inputStream: InputStream
            try {
                inputStream = FileInputStream(file)
            } catch (exception: FileNotFoundException) {
                Verbose.debugE("Exception while getting FileInputStream: " + exception.message, Verbose.LogTag.SESSION_UPLOAD)
                return null
            }

            val buffer = ByteArray(8192)
            var read: Int
            try {
                // Reading stops at the first call that returns 0 or -1.
                while (inputStream.read(buffer).also { read = it } > 0) {
                    digest.update(buffer, 0, read)
                }

                val md5sum = digest.digest()
                val bigInt = BigInteger(1, md5sum)
                var output = bigInt.toString(16)
                // BigInteger drops leading zeros, so the hex is left-padded to 32 characters. A
                // digest starting with 0x0F would otherwise print only 31 digits.
                output = String.format("%32s", *arrayOf<Any>(output)).replace(' ', '0')
                return output
            } catch (e: IOException) {
                throw RuntimeException("Unable to process file for MD5", e)
            } finally {
                try {
                    // Closing always runs, and a failure to close is logged rather than thrown.
                    inputStream.close()
                } catch (e: IOException) {
                    Verbose.debugE("Exception on closing MD5 input stream: " + e.message, Verbose.LogTag.SESSION_UPLOAD)
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            Verbose.debugE("Exception while getting digest: " + e.message, Verbose.LogTag.SESSION_UPLOAD)
            return null
        }
    }

    @JvmStatic
    fun writeBits(writer: com.squareup.moshi.v, value: Long, count: Int) {
        for (i in 0 until count) {
            // Bits go out most significant first, so value 5 with count 4 passes 0, 1, 0, 1 to
            // writer.f.
            val shift = count - i - 1
            val bit = ((value shr shift) and 1L).toInt()
            writer.f(bit)
        }
    }

    @JvmStatic
    fun writeExpGolomb(writer: com.squareup.moshi.v, value: Int) {
        var prefixLen = 0
        var base = 0

        // The loop finds the group holding value, where base is 2^n - 1 for prefix length n. For
        // value 4, base passes 1 then 3 and the loop stops at n = 2 because 4 < 7, so codeNum is 1
        // and the calls are c(0,2), f(1), c(1,2).
        while (true) {
            if (prefixLen >= 15) {
                prefixLen = 0
                break
            }
            val next = base + (1 shl prefixLen)
            if (value < next) {
                break
            }
            base = next
            prefixLen++
        }

        val suffixLen = prefixLen
        val codeNum = value - base
        writer.c(0, suffixLen)
        writer.f(1)
        writer.c(codeNum, suffixLen)
    }

    @JvmStatic
    fun getConfig(): ConfigHolder {
        return ConfigHolder.lazyInstance.value as ConfigHolder
    }

    @JvmStatic
    fun createBlackFrame(flags: Int, captureTimeNanos: Long?, elapsedMillis: Long?): VideoFrame {
        val id = VideoFrame.idCounter.incrementAndGet()
        // Setting bit 0x10 discards the given capture time, and setting bit 0x40 discards the
        // given elapsed time. A missing capture time falls back to the current
        // elapsedRealtimeNanos.
        val captureTime: Long? = if ((flags and 0x10) != 0) null else captureTimeNanos
        val elapsed: Long? = if ((flags and 0x40) == 0) elapsedMillis else null
        val frameTime = captureTime ?: SystemClock.elapsedRealtimeNanos()
        val now = System.currentTimeMillis()
        val recordingStart = RecordingClock.recordingStart
        var sinceStart = 0L
        // Without a recording start, the session start is now and the offset stays 0 unless an
        // elapsed time was given. With a start of 1000 and now at 1500, sinceStart is 500.
        val sessionStart = if (recordingStart > 0L) recordingStart else now
        if (elapsed != null) {
            sinceStart = elapsed
        } else if (recordingStart > 0L) {
            sinceStart = now - recordingStart
        }
        // The info reuses frameTime for both of its time fields and carries a placeholder screen
        // named 'unknown' with no entries.
        val info = FrameInfo(
            id,
            ScreenInfo("unknown", 0, false, false, false, false, wo.AUTO, System.currentTimeMillis(), true),
            emptyList(),
            frameTime,
            frameTime,
            sessionStart
        )
        // No bitmap is attached, so drawFrame fills this frame with black. It is created already
        // marked ready for encoding.
        return VideoFrame(
            id, null, 0, 1, frameTime, now, sinceStart, info, kc_2.READY_FOR_ENCODING,
            "BlackFrame", 0L, null, null, 36096
        )
    }

    @JvmStatic
    fun saveRecoveryState(context: Context?, sessionId: String?, videoFile: File?, encodingCompleted: Boolean, videoType: Int) {
        // Nothing is stored unless both a context and a session id are present.
        if (context == null || sessionId == null) return

        try {
            val prefs = context.getSharedPreferences("uxcam_video_crash_recovery", Context.MODE_PRIVATE)
            val editor = prefs.edit()
                .putString("session_id", sessionId)
                .putString("video_path", videoFile?.absolutePath)

            // Types 0 and 2 both store 'mp4'. Values outside 0 to 3 throw, the catch below logs
            // the exception, and nothing is committed.
            val typeStr = when (videoType) {
                0 -> "mp4"
                1 -> "raw_h264"
                2 -> "mp4"
                3 -> "zip"
                else -> throw NullPointerException()
            }

            // commit() writes synchronously and reports success, and a false result is logged as a
            // warning.
            val committed = editor
                .putString("video_type", typeStr)
                .putBoolean("encoding_started", true)
                .putBoolean("encoding_completed", encodingCompleted)
                .putLong("timestamp", System.currentTimeMillis())
                .commit()

            if (!committed) {
                Verbose.debugW("Failed to commit video recovery state for session $sessionId", Verbose.LogTag.SCREEN_RECORDING)
            }
        } catch (e: Exception) {
            Verbose.debugE("${e}Error saving video recovery state", Verbose.LogTag.SCREEN_RECORDING)
        }
    }

    @JvmStatic
    fun clearRecoveryState(context: Context?) {
        if (context == null) return

        try {
            // Removes every key in the recovery preferences file, so a later read finds no saved
            // session.
            context.getSharedPreferences("uxcam_video_crash_recovery", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
        } catch (e: Exception) {
            Verbose.debugE("${e}Error clearing video recovery state", Verbose.LogTag.SCREEN_RECORDING)
        }
    }

    // Draws the frame's bitmap scaled to the target size, or fills with opaque black when there is none.
    @JvmStatic
    fun drawFrame(frame: VideoFrame, canvas: Canvas, width: Int, height: Int) {
        val bitmap = frame.bitmap
        // A recycled bitmap is treated the same as a missing one.
        if (bitmap != null && !bitmap.isRecycled) {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // A bitmap of the same size is drawn at the origin unscaled. Any other size is
            // stretched to fill width by height, so the aspect ratio follows the target.
            if (bitmapWidth == width && bitmapHeight == height) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                return
            }
            canvas.drawBitmap(
                bitmap,
                Rect(0, 0, bitmapWidth, bitmapHeight),
                RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()),
                null
            )
            return
        }
        canvas.drawColor(-16777216)
    }
}
