/*
 * Describes one file upload: URL, file, content type and insertion-ordered form fields.
 */
package app.recording

import java.io.File

data class UploadRequest(
    val url: String,
    val file: File,
    val contentType: String,
    val formFields: LinkedHashMap<String, String>,
    val fileFieldName: String = "file",
    val expectedSuccessCode: Int? = null
)
