package app.json2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    /**
     * Entries equal to the string "null" are dropped, so the result can be shorter than the array
     * and positions no longer match source indices.
     */
    fun JSONArray?.toList(): List<*>? {
        if (this == null) {
            return null
        }
        val array = this
        val list = (0 until array.length()).map { index -> array[index] }
        // here we have the current list
        return list.mapNotNull {
            when (it) {
                is JSONArray -> it.toList()
                is JSONObject -> it.toMap()
                "null" -> null
                else -> it
            }
        }
    }
    fun JSONObject?.toMap(): Map<String, *>? {
        if (this == null) {
            return null
        }
        val json = this
        // returns json keys, assuming keys is an array of strings
        val keys = json.names() ?: JSONArray()
        // collect the keys as strings
        val stringKeys = (0 until keys.length()).map { keys.getString(it) }
        val keyValueArray: List<Map<String, Any?>?> = stringKeys.map {
            val value = json.opt(it)
            // Such keys are absent from the result rather than mapped to null.
            if (value != null && value != "null") { // skip values equal to the string "null"
                // a single-entry map with the current json key and the converted value
                val convertedValue: Any? = when (value) {
                    // if type of value is JSONObject, we recursively parse it
                    is JSONObject -> value.toMap()
                    is JSONArray -> value.toList()
                    // otherwise the value is kept as is
                    else -> value
                }
                mapOf(it to convertedValue)
            } else {
                null
            }
        }
        // Keys come from names(), so no two single-entry maps share a key and the fold never
        // overwrites.
        return keyValueArray.filterNotNull().fold(mapOf<String, Any?>()) { acc, pair ->
            acc + pair
        }
    }
    fun List<*>.toJSONArray(): JSONArray {
        val array = JSONArray()
        for (item in this) {
            // A null item falls to the last branch and is stored as the string "null", which
            // toList drops when reading back.
            val value = when (item) {
                is Map<*, *> -> (item as Map<String, *>).toJSONObject()
                is List<*> -> item.toJSONArray()
                is Number, is Boolean -> item
                else -> item.toString()
            }
            array.put(value)
        }
        return array
    }
    @Suppress("UNCHECKED_CAST")
    fun Map<String, *>?.toJSONObject(): JSONObject? {
        if (this == null) {
            return null
        }
        val json = JSONObject()
        for (key in this.keys) {
            // Keys with null values are left out of the object.
            val value = this[key] ?: continue
            try {
                when (value) {
                    is Map<*, *> -> try {
                        json.put(key, (value as Map<String, *>).toJSONObject())
                    } catch (e: ClassCastException) {
                        // nested maps whose keys are not strings are skipped
                    }
                    is List<*> -> json.put(key, value.toJSONArray())
                    is Number, is Boolean -> json.put(key, value)
                    else -> json.put(key, value.toString())
                }
            } catch (e: JSONException) {
                // values that cannot be stored are skipped
            }
        }
        return json
    }
    // returns null for null, empty and "null" strings
    fun String?.takeIfPresent(): String? {
        if (this != null && "null" != this && this.isNotEmpty()) {
            return this
        }
        return null
    }
    // three-letter currency code, or null
    fun JSONObject.optCurrency(): String? {
        // optString gives an empty string for a missing key, which counts as absent here.
        val currency = optString("currency").takeIfPresent()
        // Only the length is checked; case and characters are not, so "usd" passes.
        if (currency != null && currency.length == 3) {
            return currency
        }
        return null
    }
    fun optNullableString(key: String, json: JSONObject?): String? =
        json?.optString(key).takeIfPresent()
}
