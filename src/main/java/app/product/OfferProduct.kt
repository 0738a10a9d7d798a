/*
 * Holds one offered product as a serializable record in which every field accepts null, and prices
 * appear both as numbers and as strings.
 */
package app.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name does not follow this package, so it stays the same if the class moves.
 * in_stock and vat_value map snake-case keys to camel-case properties.
 */
@Serializable
@SerialName("com.like.likecard.keyboard.model.product.OfferProduct")
data class OfferProduct(
    val categoryId: String?,
    @SerialName("in_stock")
    val inStock: Boolean?,
    val optionalFieldsExist: Int?,
    val priceWithVat: Double?,
    val productAmazonImage: String?,
    val productCurrency: String?,
    val productCurrencyEn: String?,
    val productId: String?,
    val productImage: String?,
    val productName: String?,
    val productNewPrice: Double?,
    val productOptionalFields: String?,
    val productPrice: String?,
    val productVat: String?,
    val type: String?,
    @SerialName("vat_value")
    val vatValue: Double?
) {
    /**
     * Declared empty. The serialization plugin adds serializer() to it.
     */
    companion object
}
