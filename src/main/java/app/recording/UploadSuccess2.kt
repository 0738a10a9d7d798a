/*
 * A successful verification response of ApiResponse type that holds verified settings, optional
 * upload tokens, metadata and the optional raw JSON. Equality and hashing cover all four fields,
 * and copy swaps only the settings.
 */
package app.recording

import org.json.JSONObject

class UploadSuccess2(
    val verifiedSettings: VerifiedSettings,
    val uploadTokens: UploadTokens?,
    val metadata: VerificationMetadata,
    val rawResponse: JSONObject?
) : ApiResponse() {

    /**
     * rawResponse is compared with JSONObject's own equals, which compares instances, so two
     * equal-content JSON objects that are different instances make the responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadSuccess2) return false
        return verifiedSettings == other.verifiedSettings &&
                uploadTokens == other.uploadTokens &&
                metadata == other.metadata &&
                rawResponse == other.rawResponse
    }

    /**
     * Uses the usual multiply-by-31 scheme, with 0 standing in for a null uploadTokens or
     * rawResponse.
     */
    override fun hashCode(): Int {
        var result = verifiedSettings.hashCode()
        result = result * 31 + (uploadTokens?.hashCode() ?: 0)
        result = result * 31 + metadata.hashCode()
        result = result * 31 + (rawResponse?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is Success, not the class name.
     */
    override fun toString(): String {
        return "Success(verifiedSettings=" + verifiedSettings + ", uploadTokens=" + uploadTokens +
                ", metadata=" + metadata + ", rawResponse=" + rawResponse + ")"
    }

    /** The names SessionManager reads the settings and metadata under, and its copy with other settings. */
    val data: VerifiedSettings get() = verifiedSettings
    val meta: VerificationMetadata get() = metadata
    /**
     * The new response shares the same tokens, metadata and JSON instances as this one.
     */
    fun copy(data: VerifiedSettings = verifiedSettings) = UploadSuccess2(data, uploadTokens, metadata, rawResponse)
}
