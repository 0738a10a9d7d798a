/*
 * Serializable eSIM card entry, with the ICCID, first date and bundle count all held as nullable
 * strings.
 */
package esim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.like.likecard.yahala.model.EsimMyCardItem")
data class EsimMyCardItem(
    val bundlesCount : String?,
    val firstDate : String?,
    val iccid  : String?
)
