/*
 * Serializable product record within an order: id, name, images and serial items, each nullable.
 */
package app.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderProduct(
    val productAmazonImage: String?,
    val productId: String?,
    val productImage: String?,
    val productName: String?,
    val serials: List<SerialItem>?
)
