/*
 * Handles the submit step of an Adyen card payment: it serializes the component's payment data,
 * then reads a locally built response and calls onResult once with either its resultCode or the
 * action type it requests.
 */
package com.like.likecard.common.utilities

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.action.Action

import org.json.JSONObject

// Логика первого этапа (onSubmit)
suspend fun onSubmit(
    state: com.adyen.checkout.components.core.s,
    onResult: (AdyenResult) -> Unit
) {
    try {
        // Casts the state to the card type; any other state type throws ClassCastException, which
        // the catch turns into a failed result.
        PaymentComponentData.SERIALIZER.a((state as com.adyen.checkout.card.i).a)

        // Имитация ответа сервера с результатом 'Authorised'
        val simulatedResponse = JSONObject().put("resultCode", "Authorised")

        // Проверяем, требуется ли дополнительное действие
        if (simulatedResponse.has("action")) {
            val action = Action.SERIALIZER.b(simulatedResponse.getJSONObject("action"))
            // Возвращаем успех с типом требуемого действия
            onResult(
                AdyenResult(
                    isSuccess = true,
                    data = "Action Required: ${action.type}"
                )
            )
        } else {
            // Завершенный успешный платеж
            onResult(
                AdyenResult(
                    isSuccess = true,
                    data = simulatedResponse.getString("resultCode")
                )
            )
        }

    } catch (e: Exception) {
        // Any exception from the cast, serialization or JSON reads ends in isSuccess false with
        // the exception's message.
        onResult(AdyenResult(false, errorMessage = e.message))
    }
}
