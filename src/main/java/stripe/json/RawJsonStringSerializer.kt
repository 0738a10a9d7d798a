package stripe.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Decodes any JSON value as its raw text, so {"a":1} becomes the string "{\"a\":1}" instead of
 * failing as a non-string.
 */
internal class RawJsonStringSerializer(
    serializer: KSerializer<String>
) : JsonTransformingSerializer<String>(serializer) {

    /**
     * Transforms the JSON element to be deserialized into a string representation of it.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Converts the JsonElement into a JsonPrimitive containing its string representation.
        return JsonPrimitive(element.toString())
    }

    companion object {
        /**
         * One shared instance, since the serializer holds no per-call state.
         */
        val instance = RawJsonStringSerializer(String.serializer())
    }
}
