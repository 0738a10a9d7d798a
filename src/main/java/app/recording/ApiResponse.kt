/* Stand-in for the session recorder SDK's base of a result of a verification request: sealed, so
 * SessionManager and SessionVerifier match its two kinds (UploadSuccess2, FailureResult) with when. */
package app.recording

sealed class ApiResponse
