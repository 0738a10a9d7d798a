/*
 * Serializable response envelope with nullable product items, message and status.
 */
package app.product

import kotlinx.serialization.Serializable

@Serializable
data class ResponseProducts(
    val data: List<ProductItem?>?,
    val message: String?,
    val status: Int?
)
