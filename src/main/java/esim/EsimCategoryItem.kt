/*
 * Serializable pair of a nullable string id and title for one eSIM category.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimCategoryItem")
data class EsimCategoryItem(
    val id: String?,
    val title: String?,
)
