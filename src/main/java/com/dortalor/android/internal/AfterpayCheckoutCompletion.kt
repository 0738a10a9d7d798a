/*
 * Pairs a checkout outcome with its order token, serializable through kotlinx.serialization.
 */
package com.dortalor.android.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class AfterpayCheckoutCompletion(
    val status: Status,
    val orderToken: String
) {
    /**
     * kotlinx.serialization encodes these values by constant name, SUCCESS or CANCELLED.
     */
    @Serializable
    enum class Status(statusString: String) {
        SUCCESS("SUCCESS"),
        CANCELLED("CANCELLED")
    }
}
