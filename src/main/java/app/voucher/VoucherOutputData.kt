/*
 * Holds voucher display state: validity plus nullable method type, intro text resource, reference,
 * amount, store action, instruction link and information fields.
 */
package app.voucher

import androidx.annotation.StringRes
import com.adyen.checkout.components.core.Amount

data class VoucherOutputData internal constructor(
    val isValid: Boolean,
    val paymentMethodType: String?,
    @param:StringRes @get:StringRes val introductionTextResource: Int?,
    val reference: String?,
    val totalAmount: Amount?,
    val storeAction: StoreAction?,
    val instructionUrl: String?,
    val informationFields: List<InformationField?>?,
)
