/*
 * Provides the helpers a session recorder needs around uploading: parsing JSON session filters
 * into typed filter objects, deciding whether the current network and the monthly mobile-data
 * quota allow an upload, and keeping a per-session JSON upload manifest on disk. Manifest updates
 * follow one path: getManifestFile locates the file, readManifest loads it into a SessionState, a
 * field is changed and stamped with the current time, and saveManifest writes it through a temp
 * file that replaces the old one. The fragment helpers walk a FragmentManager and its child
 * managers recursively to collect names, find the visible fragment, count resumed fragments or
 * register a lifecycle bridge. Shared singletons such as SdkComponents, SharedComponent and
 * MemoryMonitor are created on first use when absent. Many failures are logged and turned into
 * null, false or a default value rather than thrown.
 */
package app.recording

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.uxcam.datamodel.UxCamState
import com.uxcam.env.Environment
import com.uxcam.internals.FilterOperator
import com.uxcam.internals.NetworkType
import com.uxcam.internals.ut as UploadStatus
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.capture.w_2 as CaptureManager
import config.ConfigProvider
import device.DeviceInfoProvider
import app.AppUtils
import threading.SharedComponent
import utils.ReflectionUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PairUpdateListener with an empty callback and carries four instance helpers
 * (reflection, a lazily created SharedComponent, filter parsing and the upload quota check);
 * everything else lives in the companion object.
 */
class SessionUploadManager() : PairUpdateListener {

    constructor(arg: Any?) : this()

    /**
     * Pair updates are received and dropped, so registering this object as a listener changes
     * nothing.
     */
    override fun onPairUpdate(pair: Pair<*, *>?, l: Long) {
        // no-op
    }

    /**
     * Returns the named field only when it is an instance of type. Any Throwable from the lookup,
     * a null field and a value of another type all yield null, so callers cannot tell a null field
     * from a failed lookup.
     */
    fun getFieldValue(target: Any?, name: String?, type: Class<*>): Any? {
        var value: Any? = null
        try {
            value = ReflectionUtils.getField(target, name)
        } catch (_: Throwable) {
        }
        if (type.isInstance(value)) {
            return type.cast(value)
        }
        return null
    }

    /**
     * Double-checked creation: the unlocked read keeps the common path cheap, and the second read
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    fun getSharedComponent(): SharedComponent {
        val existing = SharedComponent.instance
        if (existing == null) {
            var created: SharedComponent?
            synchronized(this) {
                created = SharedComponent.instance
                if (created == null) {
                    created = SharedComponent()
                    SharedComponent.instance = created
                }
            }
            return created!!
        }
        return existing
    }

    /**
     * Turns a JSON array of filter objects into ItemSource filters and counts entries it cannot
     * use instead of failing. For example {"attribute":"Screen","operator":"is","value":[" Home
     * "]} becomes ScreenAttribute with CONTAINS and the value set {"home"}, provided CONTAINS is
     * in that attribute's supportedOperators; otherwise the entry is skipped with a reason.
     */
    fun parseFilters(json: JSONArray?): ParsedConfig {
        // A null or empty array returns no filters and a skip count of zero, without logging.
        if (json == null || json.length() == 0) return ParsedConfig(emptyList(), 0)
        val items = ArrayList<ItemSource>()
        var skipped = 0
        for (i in 0 until json.length()) {
            val obj = json.optJSONObject(i)
            if (obj == null) {
                Verbose.debugD("Skipped filter at index $i: not a JSON object")
                skipped++
                continue
            }
            // Each check yields a result instead of throwing, and the catch clauses turn any
            // exception from one entry into a SkippedResult, so one bad entry never stops the rest
            // of the array.
            val result: ResultState = try {
                // ifEmpty maps "" to null, so an empty attribute is reported as missing, not
                // unknown.
                val attrName = obj.optString("attribute", "").ifEmpty { null }
                if (attrName == null) {
                    SkippedResult("Missing 'attribute' field")
                } else {
                    // Names are lowercased before matching, so "isCrashed" and "ISCRASHED" both
                    // select CrashedAttribute.
                    val descriptor: FilterAttribute? = when (attrName.lowercase()) {
                        "duration" -> DurationAttribute
                        "iscrashed" -> CrashedAttribute
                        "screen" -> ScreenAttribute
                        "event" -> EventAttribute
                        "noofinteraction" -> InteractionCountAttribute
                        else -> null
                    }
                    if (descriptor == null) {
                        SkippedResult("Unknown attribute: '$attrName'")
                    } else {
                        val supported = descriptor.supportedOperators
                        val opStr = obj.optString("operator", "").ifEmpty { null }
                        if (opStr == null) {
                            SkippedResult("Missing 'operator' field")
                        } else {
                            // Only the two string attributes accept "is" and "isnot", which become
                            // CONTAINS and NOT_CONTAINS; all other operator text goes through
                            // FilterOperatorParser.
                            val isStringAttr = descriptor == EventAttribute || descriptor == ScreenAttribute
                            val operator: FilterOperator? = if (isStringAttr) {
                                when (opStr.lowercase()) {
                                    "is" -> FilterOperator.CONTAINS
                                    "isnot" -> FilterOperator.NOT_CONTAINS
                                    else -> FilterOperatorParser.parse(opStr)
                                }
                            } else {
                                FilterOperatorParser.parse(opStr)
                            }
                            // An operator that parses but is not listed for the attribute is also
                            // rejected, and the log names the allowed set.
                            if (operator == null) {
                                SkippedResult("Unknown operator: '$opStr'")
                            } else if (operator !in supported) {
                                SkippedResult("Operator '$opStr' not supported for attribute '$attrName'. Supported: $supported")
                            } else {
                                val valueArray = obj.optJSONArray("value")
                                if (valueArray == null) {
                                    SkippedResult("Missing 'value' array")
                                } else if (valueArray.length() == 0) {
                                    SkippedResult("Empty 'value' array")
                                } else {
                                    // Numeric attributes need every element to be an int, the
                                    // crash filter reads only element 0 as a boolean, and string
                                    // attributes keep a trimmed, lowercased set; a JSONException
                                    // from a mismatched element lands in the catch below.
                                    val item: ItemSource = when (descriptor) {
                                        DurationAttribute, InteractionCountAttribute -> parseIntFilter(descriptor, operator, valueArray)
                                        CrashedAttribute -> CrashFilter(valueArray.getBoolean(0), operator)
                                        EventAttribute, ScreenAttribute -> parseStringFilter(descriptor, operator, valueArray)
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    ParsedResult(item)
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                SkippedResult("JSON parse error: ${e.message}")
            } catch (e: IllegalArgumentException) {
                SkippedResult("Validation error: ${e.message}")
            } catch (e: Exception) {
                SkippedResult("Unexpected error: ${e.message}")
            }
            when (result) {
                is ParsedResult -> {
                    items.add(result.item)
                    Verbose.debugD("Parsed filter: ${result.item.snapshot()} (total: ${items.size})")
                }
                is SkippedResult -> {
                    Verbose.debugD("Skipped filter at index $i: ${result.reason}")
                    skipped++
                }
            }
        }
        // With 5 entries and one unknown attribute this logs "Parsed 4 filters, skipped 1 (total:
        // 5)".
        Verbose.debugI("Parsed ${items.size} filters, skipped $skipped (total: ${json.length()})")
        return ParsedConfig(items, skipped)
    }

    /**
     * Wi-Fi always passes. Mobile passes only when a positive monthly limit is set and the size of
     * the file's whole parent folder fits in what remains of it; mobile without a limit, and no
     * network, both fail. The month rollover reset runs first on every call, whatever the network.
     */
    fun isWithinMobileDataLimit(context: Context, file: File): Boolean {
        val networkType = getNetworkType(context)
        val sharedPreferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        // An absent month reads as 0, which never equals a real month, so the first call always
        // resets the quota.
        val previousMonth = sharedPreferences?.getInt("current_month", 0) ?: 0
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January up to 12 for December;
        // only the month number is stored, not the year.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        if (previousMonth != currentMonth) {
            // apply() updates the in-memory preferences at once, so the usage read below already
            // sees the zeroed counter.
            context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.edit()?.putInt("current_month", currentMonth)?.apply()
            context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.edit()?.putLong("mobile_data_used_size", 0L)?.apply()
            Verbose.debugD("New Month $currentMonth, resetting quota")
        }
        if (networkType == NetworkType.MOBILE && UxCamState.mobileDataLimitMb > 0) {
            val fileSize = AppUtils.getFolderSize(file.parentFile)
            // A 10 MB limit gives 10 * 1024 * 1024 = 10485760 bytes, computed in Long arithmetic.
            val dataLimitInBytes = UxCamState.mobileDataLimitMb.toLong() * 1024L * 1024L
            val dataUsedTillNow = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                ?.getLong("mobile_data_used_size", 0L) ?: 0L
            Verbose.w("Used mobile data: $dataUsedTillNow", Verbose.LogTag.SESSION)
            // With 9000000 bytes already used, 1485760 bytes remain, so a 2000000-byte folder is
            // refused. The counter is only read here, never increased.
            if (fileSize > dataLimitInBytes - dataUsedTillNow) {
                Verbose.e(
                    "Session upload failed with reason: due to monthly mobile data limit which is set to $dataLimitInBytes kb",
                    Verbose.LogTag.SESSION,
                )
                val hashMap = HashMap<String, Any?>()
                val event = "[ #event# ]".replace("#event#", "Monthly Data Limit Reached")
                hashMap["site_of_error"] = "DataUsageTrackerImpl::isBelowDataSizeLimit"
                hashMap["data_limit_kb"] = dataLimitInBytes.toString()
                VideoUtils.logError(event, hashMap)
                return false
            }
        } else if (networkType != NetworkType.WIFI) {
            Verbose.e("Session upload failed with reason: due to 3G / WIFI policy", Verbose.LogTag.SESSION)
            return false
        }
        return true
    }

    companion object {
        @Volatile
        @JvmField
        var memoryInitialized = false

        @JvmField
        val instance = SessionUploadManager()

        /**
         * Serves as the monitor that initMemoryManagement synchronizes on.
         */
        @JvmField
        val memoryLock = SessionUploadManager()

        /**
         * Attaches a MemoryErrorReporter for the capture manager to the shared MemoryMonitor, at
         * most once after a success. The outer flag check is the fast path; the re-check inside
         * the lock stops a thread that waited on the lock from repeating the work. If the feature
         * flag is off or setup throws, the flag stays false and a later call tries again.
         */
        @JvmStatic
        fun initMemoryManagement(application: Application, captureManager: CaptureManager) {
            if (memoryInitialized) return
            synchronized(memoryLock) {
                if (!memoryInitialized) {
                    if (FeatureFlags.isEnabled("unified_memory_management")) {
                        try {
                            // When the application context is not an Application, a monitor is
                            // still created or reused, but it is not registered for component
                            // callbacks here.
                            val app = application.applicationContext as? Application
                            val monitor: MemoryMonitor
                            if (app != null) {
                                var existing = MemoryMonitor.instance
                                if (existing == null) {
                                    existing = MemoryMonitor()
                                    MemoryMonitor.instance = existing
                                    // Registration happens only when this call creates the
                                    // monitor; an existing instance is reused without being
                                    // registered again.
                                    app.registerComponentCallbacks(existing)
                                }
                                monitor = existing
                            } else {
                                var existing = MemoryMonitor.instance
                                if (existing == null) {
                                    existing = MemoryMonitor()
                                    MemoryMonitor.instance = existing
                                }
                                monitor = existing
                            }
                            val reporter = MemoryErrorReporter(captureManager)
                            monitor.listeners.addIfAbsent(reporter)
                            // Set only after the reporter is attached, so a failure in any earlier
                            // step leaves initialization open for a retry.
                            memoryInitialized = true
                            logDataFlowEvent("Memory management initialized", 1)
                        } catch (e: Exception) {
                            // Level 2 routes to logError; the exception is not rethrown.
                            logDataFlowEvent("Failed to initialize memory management: ${e.message}", 2)
                        }
                    }
                }
            }
        }

        /**
         * Read-modify-write of the manifest: a null status is stored as WAITING_FOR_DATA, and
         * lastUpdated is stamped. A missing sessions folder, or a missing or unreadable manifest,
         * ends the call silently; no manifest is created here.
         */
        @JvmStatic
        fun updateSessionStatus(sessionId: String, status: UploadStatus?) {
            val manifestFile = getManifestFile(sessionId) ?: return
            val state = readManifest(manifestFile) ?: return
            state.status = status?.name ?: "WAITING_FOR_DATA"
            state.lastUpdated = System.currentTimeMillis()
            saveManifest(manifestFile, state)
        }

        /**
         * Same flow as updateSessionStatus, but stores m1 as lastError; null clears it.
         */
        @JvmStatic
        fun updateManifestField(sessionId: String, m1: String?) {
            val manifestFile = getManifestFile(sessionId) ?: return
            val state = readManifest(manifestFile) ?: return
            state.lastError = m1
            state.lastUpdated = System.currentTimeMillis()
            saveManifest(manifestFile, state)
        }

        /**
         * Builds <sessions folder>/<sessionId>/upload_manifest.json without touching the disk, so
         * the file may not exist; null comes back only when the folder path is null.
         */
        @JvmStatic
        fun getManifestFile(sessionId: String): File? {
            val rootPath = app.helpers.TokenAndFolderHelpers.sessionsFolder(true)
            val dir = if (rootPath == null) null else File(rootPath)
            if (dir == null) return null
            return File(dir, "${sessionId}${File.separator}upload_manifest.json")
        }

        /**
         * Reads the whole file into memory in 8 KB chunks, decodes it as UTF-8 and passes the
         * parsed object to SessionState.fromJson; a null or absent file, a read error or malformed
         * JSON yields null after logging.
         */
        @JvmStatic
        fun readManifest(file: File?): SessionState? {
            if (file == null || !file.exists()) return null
            return try {
                FileInputStream(file).use { fis ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    val sb = ByteArrayOutputStream()
                    while (true) {
                        read = fis.read(buffer)
                        if (read == -1) break
                        sb.write(buffer, 0, read)
                    }
                    SessionState.fromJson(JSONObject(String(sb.toByteArray(), StandardCharsets.UTF_8)))
                }
            } catch (e: IOException) {
                Verbose.debugE("$e Failed to read manifest: ${file.absolutePath}", Verbose.LogTag.DEFAULT)
                null
            } catch (e: JSONException) {
                Verbose.debugE("$e Failed to read manifest: ${file.absolutePath}", Verbose.LogTag.DEFAULT)
                null
            }
        }

        /**
         * Registers the shared FragmentLifecycleBridge on the activity's support FragmentManager
         * only when the session builder enables fragment tracking and the store's event flag is
         * set. SdkComponents, with ConfigProvider(0) and a DeviceInfoProvider, is created on
         * demand if absent.
         */
        @JvmStatic
        fun registerFragmentCallbacks(activity: FragmentActivity) {
            if (SdkComponents.instance == null) {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = ConfigProvider(0)
                }
                val configProvider = ConfigProvider.instance!!
                if (DeviceInfoProvider.instance == null) {
                    DeviceInfoProvider.instance = DeviceInfoProvider()
                }
                val deviceInfoProvider = DeviceInfoProvider.instance!!
                SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
            }
            val storeComponents = SdkComponents.instance!!
            val trackingEvent = storeComponents.getStore().event
            if (SdkComponents.instance == null) {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = ConfigProvider(0)
                }
                val configProvider = ConfigProvider.instance!!
                if (DeviceInfoProvider.instance == null) {
                    DeviceInfoProvider.instance = DeviceInfoProvider()
                }
                val deviceInfoProvider = DeviceInfoProvider.instance!!
                SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
            }
            val builderComponents = SdkComponents.instance!!
            if (builderComponents.getSessionBuilder().fragmentTrackingEnabled && trackingEvent) {
                val supportFragmentManager = activity.supportFragmentManager
                if (SdkComponents.instance == null) {
                    if (ConfigProvider.instance == null) {
                        ConfigProvider.instance = ConfigProvider(0)
                    }
                    val configProvider = ConfigProvider.instance!!
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = DeviceInfoProvider()
                    }
                    val deviceInfoProvider = DeviceInfoProvider.instance!!
                    SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
                }
                val bridgeComponents = SdkComponents.instance!!
                // The bridge is created once and kept on SdkComponents; prepareFragmentTracking
                // runs just before that first creation.
                if (bridgeComponents.bridge == null) {
                    bridgeComponents.prepareFragmentTracking()
                    bridgeComponents.bridge = FragmentLifecycleBridge()
                }
                val bridge = bridgeComponents.bridge!!
                // true makes the callbacks fire for fragments in nested child managers too.
                supportFragmentManager.registerFragmentLifecycleCallbacks(bridge, true)
            }
        }

        /**
         * A debuggable app is ALPHA whatever its installer, an app installed by a package in the
         * fixed list is RELEASE, and anything else, including a null installer, is BETA. A null
         * context or any exception falls back to RELEASE.
         */
        @JvmStatic
        fun detectEnvironment(context: Context?): Environment {
            return try {
                if (context == null) return Environment.RELEASE
                // FLAG_DEBUGGABLE is one bit of applicationInfo.flags, so it is tested with a
                // bitwise and.
                val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                val validInstallers = arrayListOf(
                    "com.android.vending", "com.google.android.feedback"
                )
                val packageManager = context.packageManager
                val installerPackageName = packageManager.getInstallerPackageName(context.packageName)
                val isValidInstaller = installerPackageName != null && installerPackageName in validInstallers
                when {
                    debuggable -> Environment.ALPHA
                    isValidInstaller -> Environment.RELEASE
                    else -> Environment.BETA
                }
            } catch (ex: Exception) {
                Environment.RELEASE
            }
        }

        /**
         * The non-mobile check runs first, so it wins even when the mobile helper would also
         * report mobile data.
         */
        @JvmStatic
        fun getNetworkType(context: Context): NetworkType {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Any connected network other than mobile counts as Wi-Fi
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type != ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.WIFI
            }
            if (app.helpers.TokenAndNetworkHelpers.isOnMobileData(context)) {
                return NetworkType.MOBILE
            }
            return NetworkType.NONE
        }

        /**
         * Total RAM in whole megabytes, truncated: 3221225472 bytes gives 3072, and 3000000000
         * bytes gives 2861.
         */
        @JvmStatic
        fun getTotalMemoryMb(context: Context): Int {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            return (memInfo.totalMem / (1024 * 1024)).toInt()
        }

        /**
         * Returns the first six lowercase hex digits of the SHA-256 of the UTF-8 text; null, empty
         * or whitespace-only input returns an empty string without hashing.
         */
        @JvmStatic
        fun shortSha256Hash(value: String?): String {
            if (value.isNullOrBlank()) return ""
            val fullHash = try {
                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(value.toByteArray(StandardCharsets.UTF_8))
                // Masking with 0xFF prints negative bytes as 80 to ff instead of with a minus
                // sign, and the zero pad turns 0x0A into "0a", so each byte is two characters.
                hashBytes.joinToString("") { byte ->
                    val hex = (byte.toInt() and 0xFF).toString(16)
                    if (hex.length == 1) "0$hex" else hex
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // The decimal hashCode fallback may start with a minus sign and is cut to six
                // characters in the same way.
                value.hashCode().toString()
            }
            // minOf handles fallbacks shorter than six characters, such as a hashCode of 42, which
            // is returned whole.
            val length = minOf(fullHash.length, 6)
            return fullHash.substring(0, length)
        }

        /**
         * Order and duplicates are kept; a non-int element throws JSONException, which
         * parseFilters records as a skipped entry.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseIntFilter(attribute: FilterAttribute, operator: FilterOperator, json: JSONArray): ValueFilter {
            val values = IntArray(json.length()) { json.getInt(it) }
            return ValueFilter(attribute, operator, values)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseStringFilter(attribute: FilterAttribute, operator: FilterOperator, json: JSONArray): ValueFilter {
            // [" Home", "home "] collapses to {"home"}.
            val normalized = (0 until json.length()).map { json.getString(it).trim().lowercase() }.toSet()
            return ValueFilter(attribute, operator, normalized)
        }

        /**
         * Maps each fragment, recursively through child managers, to its simple class name. Keys
         * are fragment instances, so two fragments of the same class both appear; a null manager
         * gives an empty map.
         */
        @JvmStatic
        fun collectFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
            val fragmentMap = HashMap<Fragment, String>()
            if (fragmentManager == null) {
                return fragmentMap
            }

            fragmentManager.fragments.forEach { fragment ->
                fragmentMap[fragment] = fragment.javaClass.simpleName
                // The fragment's own entry is stored before this block, so an exception drops only
                // its nested entries.
                try {
                    if (SdkComponents.instance == null) {
                        if (ConfigProvider.instance == null) {
                            ConfigProvider.instance = ConfigProvider(0)
                        }
                        val configProvider = ConfigProvider.instance!!
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = DeviceInfoProvider()
                        }
                        val deviceInfoProvider = DeviceInfoProvider.instance!!
                        SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
                    }
                    val sdkComponents = SdkComponents.instance!!
                    sdkComponents.getBuffer()
                    if (getChildFragmentManagerOrNull(fragment) != null) {
                        val fragments = fragment.childFragmentManager.fragments
                        if (fragments.isNotEmpty()) {
                            fragmentMap.putAll(collectFragmentNames(fragment.childFragmentManager))
                        }
                    }
                } catch (_: Exception) {
                    // Best-effort; skip fragments that fail
                }
            }
            return fragmentMap
        }

        /**
         * Returns the last visible fragment in a depth-first walk: a visible child overrides its
         * parent, and a later visible sibling overrides both. For [A, C], with A, A's child B and
         * C visible, the pick moves A, B, C.
         */
        @JvmStatic
        fun findVisibleFragment(fragmentManager: FragmentManager): Fragment? {
            var visibleFragment: Fragment? = null
            fragmentManager.fragments.forEach { fragment ->
                if (fragment.isVisible) {
                    visibleFragment = fragment
                }
                if (SdkComponents.instance == null) {
                    if (ConfigProvider.instance == null) {
                        ConfigProvider.instance = ConfigProvider(0)
                    }
                    val configProvider = ConfigProvider.instance!!
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = DeviceInfoProvider()
                    }
                    val deviceInfoProvider = DeviceInfoProvider.instance!!
                    SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
                }
                val sdkComponents = SdkComponents.instance!!
                sdkComponents.getBuffer()
                if (getChildFragmentManagerOrNull(fragment) != null) {
                    val fragments = fragment.childFragmentManager.fragments
                    if (fragments.isNotEmpty()) {
                        // The elvis keeps the earlier pick when the subtree has no visible
                        // fragment.
                        visibleFragment = findVisibleFragment(fragment.childFragmentManager) ?: visibleFragment
                    }
                }
            }
            return visibleFragment
        }

        /**
         * True only when every fragment at every depth reports isInLayout; all() stops at the
         * first that does not, and an empty manager counts as true.
         */
        @JvmStatic
        fun allFragmentsInLayout(fragmentManager: FragmentManager): Boolean {
            return fragmentManager.fragments.all { fragment ->
                if (fragment.isInLayout) {
                    if (SdkComponents.instance == null) {
                        if (ConfigProvider.instance == null) {
                            ConfigProvider.instance = ConfigProvider(0)
                        }
                        val configProvider = ConfigProvider.instance!!
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = DeviceInfoProvider()
                        }
                        val deviceInfoProvider = DeviceInfoProvider.instance!!
                        SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
                    }
                    val sdkComponents = SdkComponents.instance!!
                    sdkComponents.getBuffer()
                    val childFragmentManager = getChildFragmentManagerOrNull(fragment)
                    if (childFragmentManager != null) {
                        allFragmentsInLayout(childFragmentManager)
                    } else {
                        // A child manager that cannot be obtained counts as passing.
                        true
                    }
                } else {
                    false
                }
            }
        }

        /**
         * Children are counted even when their parent is not resumed; a resumed parent with two
         * resumed children gives 3.
         */
        @JvmStatic
        fun countResumedFragments(fragmentManager: FragmentManager): Int {
            var count = 0
            fragmentManager.fragments.forEach { fragment ->
                if (fragment.isResumed) count++
                if (SdkComponents.instance == null) {
                    if (ConfigProvider.instance == null) {
                        ConfigProvider.instance = ConfigProvider(0)
                    }
                    val configProvider = ConfigProvider.instance!!
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = DeviceInfoProvider()
                    }
                    val deviceInfoProvider = DeviceInfoProvider.instance!!
                    SdkComponents.instance = SdkComponents(configProvider, deviceInfoProvider)
                }
                val sdkComponents = SdkComponents.instance!!
                sdkComponents.getBuffer()
                val nestedManager = getChildFragmentManagerOrNull(fragment)
                if (nestedManager != null) count += countResumedFragments(nestedManager)
            }
            return count
        }

        /**
         * childFragmentManager throws IllegalStateException for a fragment not attached to a host;
         * that case is reported as an error event and returns null, so the tree walks skip the
         * subtree. Other exceptions propagate.
         */
        @JvmStatic
        fun getChildFragmentManagerOrNull(fragment: Fragment): FragmentManager? {
            return try {
                fragment.childFragmentManager
            } catch (e: IllegalStateException) {
                val hashMap = HashMap<String, Any?>()
                val event = "[ #event# ]".replace("#event#", "EXCEPTION")
                hashMap["site_of_error"] = "UXCamFragmentDataBuilder::getChildFragmentManager()"
                hashMap["reason"] = e.message
                VideoUtils.logError(event, hashMap)
                null
            }
        }

        /**
         * Writes to a temp file beside the destination, syncs it, removes the old file and renames
         * the temp file into place, copying its bytes instead when the rename fails. Write errors
         * throw IOException; a failed sync is ignored.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeManifestAtomically(destination: File, data: String) {
            val parentDir = destination.parentFile
            if (parentDir != null) {
                // A failed mkdirs is only logged; createTempFile then throws IOException if the
                // directory is really missing.
                if (!parentDir.exists() && !parentDir.mkdirs()) {
                    Verbose.debugW("Failed to create manifest directory: ${parentDir.absolutePath}", Verbose.LogTag.SESSION_UPLOAD)
                }
            } else {
                throw IOException("Manifest destination has no parent: ${destination.absolutePath}")
            }
            // Staying in the same directory keeps the rename inside one directory.
            val tempFile = File.createTempFile(destination.name, ".tmp", parentDir)
            FileOutputStream(tempFile).use { fos ->
                fos.write(data.toByteArray(StandardCharsets.UTF_8))
                fos.flush()
                try {
                    fos.fd.sync()
                } catch (_: IOException) {
                }
            }
            // The old manifest is removed so renameTo has no existing target in its way; a failed
            // delete is logged and the rename is still tried.
            if (destination.exists() && !destination.delete()) {
                Verbose.debugW("Unable to delete existing manifest: ${destination.absolutePath}", Verbose.LogTag.DEFAULT)
            }
            val renamed = tempFile.renameTo(destination)
            // renameTo returns only a boolean, so whether the temp file still exists tells the two
            // failure cases apart.
            if (!renamed && tempFile.exists()) {
                // Rename failed; copy the temp file's contents over instead
                FileInputStream(tempFile).use { fis ->
                    FileOutputStream(destination).use { fos ->
                        fis.copyTo(fos)
                        fos.flush()
                        try {
                            fos.fd.sync()
                        } catch (_: IOException) {
                        }
                    }
                }
            } else if (!renamed) {
                Verbose.debugW(
                    "Temp manifest ${tempFile.absolutePath} missing after rename attempt; assuming success",
                    Verbose.LogTag.DEFAULT
                )
                return
            }
            // After a successful rename the temp file is gone; after the copy fallback it is
            // removed here.
            if (tempFile.exists() && !tempFile.delete()) {
                Verbose.debugW("Failed to delete temp manifest: ${tempFile.absolutePath}", Verbose.LogTag.DEFAULT)
            }
        }

        /**
         * JSON and I/O failures are logged with the session id and swallowed, so callers get no
         * sign that nothing was saved.
         */
        @JvmStatic
        fun saveManifest(destination: File, state: SessionState) {
            try {
                val json = state.toJson()
                writeManifestAtomically(destination, json.toString())
            } catch (e: JSONException) {
                Verbose.debugE("$e Failed to serialize manifest for session: ${state.localSessionId}", Verbose.LogTag.DEFAULT)
            } catch (e: IOException) {
                Verbose.debugE("$e Failed to serialize manifest for session: ${state.localSessionId}", Verbose.LogTag.DEFAULT)
            }
        }

        /**
         * Saves to upload_manifest.json in the session's own directory when set, otherwise at the
         * path derived from its id; if neither yields a file, nothing is written.
         */
        @JvmStatic
        fun saveManifestFromSession(session: SessionState2) {
            val state = SessionState.fromSession(session)
            val location = session.sessionDirectory
            val target = when {
                location != null -> File(location, "upload_manifest.json")
                else -> getManifestFile(session.sessionId)
            } ?: return
            saveManifest(target, state)
        }

        /**
         * Levels map 1 to info, 2 to error, 3 to debug and 4 to warning; any other value logs
         * nothing.
         */
        @JvmStatic
        fun logDataFlowEvent(message: String?, logLevel: Int) {
            val errorMap = HashMap<String, Any?>()
            val event = "[ #event# ]".replace("#event#", "DataFlowFeatureFacade")
            errorMap["site_of_error"] = "DataFlowFeatureFacade"
            errorMap["reason"] = message
            when (logLevel) {
                2 -> VideoUtils.logError(event, errorMap)
                4 -> VideoUtils.logWarning(event, errorMap)
                1 -> VideoUtils.logInfo(event, errorMap)
                3 -> VideoUtils.logDebug(event, errorMap)
            }
        }

        /**
         * Any Exception from the delete is discarded; Errors still propagate.
         */
        @JvmStatic
        fun deleteQuietly(file: File) {
            try {
                AppUtils.deleteFile(file)
            } catch (_: Exception) {
            }
        }
    }
}
