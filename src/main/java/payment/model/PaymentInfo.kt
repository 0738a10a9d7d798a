/*
 * Holds a payment's currency code and amount as a serializable pair.
 */
package payment.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentInfo(
    val currency: String,
    val amount: Long
)
