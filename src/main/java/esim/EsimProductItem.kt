/*
 * Holds one eSIM bundle offer as a serializable data class that satisfies ProductItem, with its
 * display name derived from the bundle name or title.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not this class's package path, identifies the type when it is encoded
 * polymorphically.
 */
@Serializable
@SerialName("com.like.likecard.yahala.model.EsimProductItem")
data class EsimProductItem(
    val countCountries: Int,
    val countryImage: String?,
    val countryIso: String?,
    val countryName: String?,
    val data: String?,
    var dataUnit: String?,
    val duration: String?,
    override val id: String?,
    var currency: String?,
    val price: Double?,
    val priceWithVat: Double?,
    val discountPrice: Double?,
    val discountPriceWithVat: Double? = null,
    val title: String?,
    val bundleName: String?,
    val bundleImage: String?,
) : ProductItem {
    /**
     * Yields bundleName when non-null, otherwise title, and null if both are null.
     */
    override val name get() = bundleName ?: title
}
