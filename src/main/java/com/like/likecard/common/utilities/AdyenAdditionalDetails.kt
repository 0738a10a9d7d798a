/*
 * Handles the additional-details step of an Adyen payment: it serializes the action data, then
 * passes onResult a success carrying a locally built resultCode, or a failure on any exception.
 */
package com.like.likecard.common.utilities

import com.adyen.checkout.components.core.ActionComponentData

import org.json.JSONObject

// Логика второго этапа (onAdditionalDetails)
suspend fun onAdditionalDetails(
    actionComponentData: ActionComponentData,
    onResult: (AdyenResult) -> Unit
) {
    try {
        ActionComponentData.SERIALIZER.a(actionComponentData)
        // Имитация ответа сервера с результатом 'Authorised'
        val simulatedResponse = JSONObject().put("resultCode", "Authorised")

        onResult(
            AdyenResult(
                isSuccess = true,
                data = simulatedResponse.getString("resultCode")
            )
        )

    } catch (e: Exception) {
        // e.message may be null, so errorMessage can also be null on failure.
        onResult(AdyenResult(false, errorMessage = e.message))
    }
}
