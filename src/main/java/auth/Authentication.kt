/*
 * Holds one nullable value, threeDS2SdkVersion, in an immutable data class.
 */
package auth

data class Authentication(
    val threeDS2SdkVersion: String?
)
