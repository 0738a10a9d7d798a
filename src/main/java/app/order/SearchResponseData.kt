/*
 * Serializable user record; every field lacks a default, so decoding requires all three.
 */
package app.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.keyboard.model.SearchResponseData")
data class SearchResponseData(
    val userId: String,
    private val userNickName: String,
    val userName: String
)
