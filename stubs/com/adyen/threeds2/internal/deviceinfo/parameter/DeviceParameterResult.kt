/* Stand-in: a 3-D Secure SDK's result of reading one device parameter (renamed; not in the first
 * commit): a value of one of four kinds, or a failure with its reason. */
package com.adyen.threeds2.internal.deviceinfo.parameter

sealed class DeviceParameterResult {
    sealed class Success : DeviceParameterResult() {
        data class FloatValue(val value: Float) : Success()
        data class BooleanValue(val value: Boolean) : Success()
        data class StringValue(val value: String) : Success()
        data class IntValue(val value: Int) : Success()
    }

    data class Failure(val reason: Reason) : DeviceParameterResult() {
        enum class Reason { NULL_OR_BLANK, MISSING_PERMISSION }
    }
}
