package app.await

/**
 * Data class for Await Action UI State output data.
 */
data class AwaitOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?
)
