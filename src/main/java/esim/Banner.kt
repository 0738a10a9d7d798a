/*
 * Serializable value holding a banner's nullable id, image URL and redirect URL.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.Banner")
data class Banner(
    val id: Int?,
    val image_url: String?,
    val redirect_url: String?,
)
