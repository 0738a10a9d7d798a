/* Stand-in: the session recorder SDK's verify request (session-recorder SDK internal, not served), called
 * with named arguments, so Kotlin. It hands the context and key to the SDK's client (ApiClient2). */
package app.recording

fun VerifyRequest(sInf: VerificationContext, appK: String, apiImpl: ApiClient2): ApiResponse =
    apiImpl.verify(sInf, appK)
