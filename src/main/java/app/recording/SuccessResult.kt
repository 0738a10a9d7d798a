/*
 * Holds a successful upload response: its response code, an optional ETag, and response headers
 * keyed by name.
 */
package app.recording

data class SuccessResult(
    val responseCode: Int,
    val etag: String?,
    val responseHeaders: HashMap<String, List<String>>
) : UploadResponse() {

    override fun toString(): String {
        return "Success(responseCode=$responseCode, etag=$etag, responseHeaders=$responseHeaders)"
    }
}
