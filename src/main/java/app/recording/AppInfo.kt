package app.recording

/**
 * Consolidated metadata about an application.
 */
data class AppInfo @JvmOverloads constructor(
    val packageName: String,
    val appVersion: String,
    val buildIdentifier: String?,
    val sdkVersion: String = "3.8.12",
    val sdkVersionNumber: Int = 629,
    val frameworkType: String
) {
    /**
     * Every field is printed, including sdkVersion and sdkVersionNumber.
     */
    override fun toString(): String =
        "AppInfo(packageName=$packageName, appVersion=$appVersion, buildIdentifier=$buildIdentifier, " +
                "sdkVersion=$sdkVersion, sdkVersionNumber=$sdkVersionNumber, frameworkType=$frameworkType)"
}
