/*
 * Holds one product record as a kotlinx.serialization data class, with every field nullable so a
 * JSON null decodes without error; prices arrive as both strings and doubles.
 */
package app.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name replaces the Kotlin class name in the serial descriptor, and the
 * vat_value JSON key is mapped onto the vatValue property.
 */
@Serializable
@SerialName("com.like.likecard.keyboard.model.product.ProductItem")
data class ProductItem(
    val categoryId: String?,
    val countryCode: String?,
    val isOffer: Boolean?,
    val maxDirectQuant: Int?,
    val moreDetails: String?,
    val moreDetails2: String?,
    val moreDetails2Title: String?,
    val offerExpireDate: String?,
    val offerProducts: List<OfferProduct?>?,
    val optionalFieldsExist: String?,
    val priceWithVat: Double?,
    val productAmazonImage: String?,
    val productCurrency: String?,
    val productCurrencyEn: String?,
    val productId: String?,
    val productImage: String?,
    val productName: String?,
    @SerialName("productNewPrice")
    val productNewPrice: String?,
    val productOptionalFields: String?,
    val productPrice: String?,
    val productVat: String?,
    val toCustomerLevel: String?,
    val totalAmount: Double?,
    @SerialName("vat_value")
    val vatValue: Double?,
    val vipPlusPrice: Double?
)
