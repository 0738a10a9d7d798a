/*
 * Serializable wrapper around one nullable order id, which stays reassignable after construction.
 */
package app.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderSubmitData(
    var orderId: String?
)
