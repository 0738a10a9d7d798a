/*
 * Serializable usage record; every field except initialQuantity is nullable.
 */
package esim

import kotlinx.serialization.Serializable

@Serializable
data class EsimUsageResponse(
    val initialQuantity: Double,
    val remainingQuantity: Double?,
    val dataUnit: String?,
    val unlimitedData: Boolean?
)
