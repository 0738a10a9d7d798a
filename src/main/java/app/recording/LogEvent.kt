/*
 * Represents one log record with hand-written equality, hash and text form. equals compares every
 * constructor property. hashCode also mixes in a fixed platform value, the SDK version string, and
 * the device's OS release and model. Those extra values are the same for every instance in a
 * process, so equal events still hash alike. toString serializes the event as a JSON object string
 * and adds those same device and SDK fields.
 */
package app.recording

import android.os.Build
import org.json.JSONObject

class LogEvent(
    val date: String,
    val tag: String,
    val deviceId: String,
    val logLevel: String,
    val timeline: Float,
    val screen: String,
    val sdkVersion: String,
    val sessionId: String,
    val params: JSONObject,
    val time: Long,
    val appVersion: String,
    val bundleIdentifier: String
) {
    /**
     * Compares timeline with compareTo rather than ==, so two NaN timelines count as equal while
     * 0.0f and -0.0f do not. This matches the Float hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEvent) return false
        return date == other.date &&
            tag == other.tag &&
            deviceId == other.deviceId &&
            logLevel == other.logLevel &&
            timeline.compareTo(other.timeline) == 0 &&
            screen == other.screen &&
            sdkVersion == other.sdkVersion &&
            sessionId == other.sessionId &&
            params == other.params &&
            time == other.time &&
            appVersion == other.appVersion &&
            bundleIdentifier == other.bundleIdentifier
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = result * 31 + tag.hashCode()
        result = result * 31 + deviceId.hashCode()
        result = result * 31 + logLevel.hashCode()
        result = result * 31 + timeline.hashCode()
        result = result * 31 + screen.hashCode()
        result = result * 31 + sdkVersion.hashCode()
        result = result * 31 + sessionId.hashCode()
        result = result * 31 + params.hashCode()
        result = result * 31 + time.hashCode()
        // Fixed platform, reported SDK version, OS release and device model
        result = result * 31 + 1.hashCode()
        result = result * 31 + "3.8.12".hashCode()
        result = result * 31 + Build.VERSION.RELEASE.hashCode()
        result = result * 31 + Build.MODEL.hashCode()
        result = result * 31 + appVersion.hashCode()
        result = result * 31 + bundleIdentifier.hashCode()
        return result
    }

    /**
     * Some keys differ from the property names (deviceID, sessionID). platform, sdkVersion,
     * deviceModel and os come from constants and Build rather than from the constructor. The
     * result is compact JSON text, not a debugging summary.
     */
    override fun toString(): String {
        val json = JSONObject()
        json.put("date", date)
        json.put("timeline", timeline)
        json.put("logLevel", logLevel)
        json.put("tag", tag)
        json.put("params", params)
        json.put("deviceID", deviceId)
        json.put("sessionID", sessionId)
        json.put("screen", screen)
        json.put("platform", 1)
        json.put("sdkVersion", "3.8.12")
        json.put("deviceModel", Build.MODEL)
        json.put("time", time)
        json.put("appVersion", appVersion)
        json.put("os", Build.VERSION.RELEASE)
        json.put("bundleIdentifier", bundleIdentifier)
        return json.toString()
    }
}
