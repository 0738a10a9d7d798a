package app.recording

import com.uxcam.internals.hk

/**
 * Upload failure.
 *
 * @property responseCode HTTP response code, if any
 * @property errorMessage Human-readable error description
 * @property failureKind Failure category
 * @property isRetryable Whether retry is recommended
 * @property exception Optional underlying exception
 * @property responseBody Optional response body
 * @property responseHeaders Optional response headers
 * @property requestUrl Optional request URL
 */
data class Failure2(
    val responseCode: Int?,
    val errorMessage: String,
    val failureKind: hk,
    val isRetryable: Boolean,
    val exception: Throwable? = null,
    val responseBody: String? = null,
    val responseHeaders: Map<String, String> = emptyMap(),
    val requestUrl: String? = null
) : UploadResponse()
