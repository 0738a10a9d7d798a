/*
 * Describes the JSON payload for a payment popup: caller-supplied keys, merchant, customer and
 * payment details, plus fixed fields set in the class body. Encode it with the companion json so
 * those fixed fields are written out.
 */
package payment.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PopupPayload(
    val publishableKey: String,
    val stripeAccount: String?,
    val merchantInfo: MerchantInfo,
    val customerInfo: CustomerInfo,
    val paymentInfo: PaymentInfo?,
    val appId: String,
    val locale: String,
    val paymentUserAgent: String,
    val paymentObject: String,
    val intentMode: String,
    val setupFutureUsage: Boolean,
    val cardBrandChoice: CardBrandChoice?,
    val flags: Map<String, Boolean>,
    val linkFundingSources: List<String>,
    val clientAttributionMetadata: Map<String, String>
) {
    // Serialized, but left out of equals, hashCode and toString.
    val paymentFlow: String = "mobile_pay"
    val platform: String = "mobile"
    val sessionMetadata: Map<String, String> = mapOf(
        "mobile_session_id" to com.stripe.android.core.networking.e.g.toString()
    )
    val extras: Map<String, String> = mapOf()

    companion object {
        // With encodeDefaults true, paymentFlow, platform, sessionMetadata and extras are written
        // even when they match their initializers; otherwise they could be left out.
        val json = Json {
            encodeDefaults = true
        }
    }
}
