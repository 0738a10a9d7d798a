/*
 * Carries a QR code payment's output state: whether it is valid, the QR data, the image URL and an
 * optional string-resource message.
 */
package qrcode

import androidx.annotation.StringRes

internal data class QRCodeOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?,
    val qrCodeData: String?,
    val qrImageUrl: String?,
    @StringRes
    val messageTextResource: Int?,
)
