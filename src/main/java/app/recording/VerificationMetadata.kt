/*
 * Holds when a verification happened, an optional TTL and limits, and flags for offline sessions
 * and fallback to cache.
 */
package app.recording

data class VerificationMetadata(
    val verifiedAt: Long = System.currentTimeMillis(),
    val ttlSeconds: Long? = null,
    val verifyLimits: VerifyLimits? = null,
    val isOfflineSession: Boolean,
    val fallbackFromCache: Boolean = false,
)
