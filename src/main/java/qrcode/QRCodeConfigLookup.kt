package qrcode

import com.adyen.checkout.qrcode.internal.ui.model.QRCodePaymentMethodConfig

/**
 * Looks for the Payment Method's configuration based on the payment method type.
 */
object QRCodeConfigLookup {
    /**
     * Find the configuration for the current payment method type.
     *
     * @param paymentMethodType the payment method type.
     * @return the configuration for the given payment method type or the default.
     */
    fun findByPaymentMethodType(paymentMethodType: String): QRCodePaymentMethodConfig {
        // The type must match exactly. An unknown type falls back to DEFAULT instead of failing,
        // and the first matching entry wins.
        return QRCodePaymentMethodConfig.entries.find { it.paymentMethodType == paymentMethodType }
            ?: QRCodePaymentMethodConfig.DEFAULT
    }
}
