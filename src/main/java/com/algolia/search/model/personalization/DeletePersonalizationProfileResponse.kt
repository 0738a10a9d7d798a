/*
 * Holds a decoded deletion reply; both fields default to null, so absent JSON keys still decode.
 */
package com.algolia.search.model.personalization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeletePersonalizationProfileResponse(
    @SerialName("userToken") val userToken: String? = null,
    @SerialName("deletedUntil") val deletedUntil: String? = null
)
