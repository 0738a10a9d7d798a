/*
 * Serializable order details in which every property and each product entry may be null;
 * SerialName sets the serial type name.
 */
package app.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.keyboard.model.OrderDetailsResponse")
data class OrderDetailsResponse (val enableInvoice: Boolean?, val orderCurrentStatus: String?, val orderCurrentStatusId: String?, val orderNumber: String?, val orderProducts: List<OrderProduct?>?) {
}
