/*
 * Holds an optional default country code, the supported codes and a field policy.
 */
package app.address

import app.policy.ViewTreeTraversal

data class FullAddress(val defaultCountryCode: String?, val supportedCountryCodes: List<Any>, val addressFieldPolicy: ViewTreeTraversal) : WindowOcclusions() {
}
