/*
 * Picks a concrete PaymentAccount deserializer by reading each JSON object's "object" field, so
 * polymorphic account payloads decode by their content alone; the companion instance provides a
 * ready-made serializer.
 */
package stripe.json

import com.stripe.android.financialconnections.model.BankAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.PaymentAccount
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class PaymentAccountSerializer(
    baseClass: KClass<PaymentAccount>
) : JsonContentPolymorphicSerializer<PaymentAccount>(baseClass) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PaymentAccount> {
        // A missing "object" key yields null, while jsonObject throws if the element is not a JSON
        // object.
        val objectTySafe = element.jsonObject["object"]
            ?.jsonPrimitive
            ?.content
        // Null or any unlisted value falls back to BankAccount.
        return when (objectTySafe) {
            "linked_account",
            "financial_connections.account" -> FinancialConnectionsAccount.serializer()
            else -> BankAccount.serializer()
        }
    }

    companion object {
        val instance = PaymentAccountSerializer(PaymentAccount::class)
    }
}
