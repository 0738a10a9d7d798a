/*
 * Describes a device by id, type, screen resolution and an optional timezone, and also folds
 * Build.MODEL, Build.VERSION.RELEASE and "android" into its hash and text. The generated equals
 * still compares only the four constructor properties. The extra values are constant within a
 * process, so equal objects still hash alike.
 */
package app.recording

import android.os.Build

data class DeviceInfo(
    val deviceId: String,
    val deviceType: String,
    val screenResolution: String,
    val timezone: String?,
) {
    // Model, OS version and platform are part of the hash and text form.
    override fun hashCode(): Int {
        // Each value is combined in turn with the multiplier 31. A null timezone contributes 0.
        var result = deviceId.hashCode()
        result = result * 31 + deviceType.hashCode()
        result = result * 31 + Build.MODEL.hashCode()
        result = result * 31 + Build.VERSION.RELEASE.hashCode()
        result = result * 31 + "android".hashCode()
        result = result * 31 + screenResolution.hashCode()
        result = result * 31 + (timezone?.hashCode() ?: 0)
        return result
    }

    /**
     * The model and OS version are read from Build on each call, not stored.
     */
    override fun toString(): String =
        "DeviceInfo(deviceId=$deviceId, deviceType=$deviceType, deviceModel=${Build.MODEL}, " +
            "osVersion=${Build.VERSION.RELEASE}, platform=android, screenResolution=$screenResolution, " +
            "timezone=$timezone)"
}
