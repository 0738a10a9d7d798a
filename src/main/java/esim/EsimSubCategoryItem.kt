/*
 * Serializable country entry whose ISO code and name provide the iso and name properties of
 * EsimSubItem.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimSubCategoryItem")
data class EsimSubCategoryItem (
        val countPlans: String?,
        val countryImage: String?,
        val countryIso: String?,
        val countryName: String?,
        override var categoryId: String?,
) : EsimSubItem {
    /**
     * These are computed getters, so iso and name are not serialized apart from their source
     * fields.
     */
    override val iso get() = countryIso
    override val name get() = countryName
}
