package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming any property breaks decoding.
 */
@Serializable
@SerialName("com.like.likecard.yahala.model.EsimOrderResponse")
data class EsimOrderResponse(
    val currenctPage : Int?,
    val countPages : Int?,
    val orders : List<OrderDetails>?,
)
