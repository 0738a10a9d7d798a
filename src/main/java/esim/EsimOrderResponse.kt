/*
 * Deserializes a paged order response and exposes it as an OrderList by mapping its page fields
 * onto that interface's getters.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimOrderResponse")
data class EsimOrderResponse(
    val currenctPage : Int?,
    val countPages : Int?,
    override val orders : List<OrderDetails>?,
) : OrderList {
    /**
     * These getters read the constructor fields on each access and pass any null values through
     * unchanged.
     */
    override val page get() = currenctPage
    override val nextPage get() = currenctPage
    override val totalPages get() = countPages
    override val total get() = countPages
    override val items get() = orders
}
