/*
 * Serializable serial entry; its private fields are still encoded and decoded but hidden from
 * callers.
 */
package app.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.keyboard.model.SerialItem")
data class SerialItem(
    private val serialId: String,
    val serialCode: String,
    private val serialSerial: String
)
