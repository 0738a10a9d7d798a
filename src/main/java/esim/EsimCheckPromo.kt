/*
 * Serializable promo-check result: final total, total discount, and discounted price with and
 * without VAT, all nullable.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimCheckPromo")
data class EsimCheckPromo(
    val finalTotal: Double?,
    val totalDiscount: Double?,
    val priceAfterDiscount: Double?,
    val priceAfterDiscountWithVat: Double?,
)
