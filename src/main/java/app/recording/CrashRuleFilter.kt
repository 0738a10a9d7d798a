package app.recording

import com.like.likecard.likecard.activities.PaymentRequest
import com.uxcam.screenaction.log.Verbose
import org.json.JSONArray

/**
 * Filter engine that keeps only crash rules; all other rules are ignored.
 */
object CrashRuleFilter {

    val crashFilterEngine = SessionUploadManager()

    /**
     * Parse the configuration filters array, retaining only crash rules,
     * and return a ready-to-use [PaymentRequest].
     */
    fun filterCrashRules(jsonFilters: JSONArray): PaymentRequest {
        val allRules = crashFilterEngine.parseFilters(jsonFilters).rules
        // Only rules whose snapshot() equals EqualityFilter are kept. A rule that is not an
        // ItemSource throws here, and nothing in this method catches it.
        val crashRules = allRules.filter { (it as ItemSource).snapshot() == EqualityFilter }
        Verbose.debugD(
            "Crash-only filter engine: ${crashRules.size} crash rules " +
            "(${allRules.size - crashRules.size} non-crash rules ignored)"
        )
        return PaymentRequest(crashRules)
    }
}
