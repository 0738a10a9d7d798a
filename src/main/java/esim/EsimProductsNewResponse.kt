/*
 * Serializable model that pairs a product list with an optional country image, both exposed
 * through ProductsData.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimProductsNewResponse")
data class EsimProductsNewResponse (
        val countryImage: String?,
        override val products: List<EsimProductItem>,
) : ProductsData {
    /**
     * This is a getter-only property, so serialization writes no separate imageUrl field.
     */
    override val imageUrl get() = countryImage
}
