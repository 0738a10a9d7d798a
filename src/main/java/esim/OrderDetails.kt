/*
 * Holds one eSIM order record decoded with kotlinx.serialization, where only matching_id and
 * smdp_address use snake_case keys. Getters expose the same fields under other names and derive a
 * joined coverage string and a single- or multi-country flag, while providerName is the one
 * mutable value.
 */
package esim

import com.like.likecard.yahala.model.product_details.AdditionalInfo
import com.like.likecard.yahala.model.product_details.Country
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin class name, identifies this type in serialized form.
 */
@Serializable
@SerialName("com.like.likecard.yahala.model.EsimOrderItem")
data class OrderDetails(
    val countries: List<Country?>?,
    val data: String?,
    val date: String?,
    val duration: String?,
    val iccid: String?,
    val id: String?,
    val currency: String?,
    @SerialName("matching_id")
    val matchingId: String?,
    val orderFinalTotal: Double?,
    val paymentMethod: String?,
    val pin: String?,
    val countryImage: String?,
    val countryIso: String?,
    val puk: String?,
    val qrString: String?,
    @SerialName("smdp_address")
    val smdpAddress: String?,
    val status: String?,
    val statusId: String?,
    val bundleName: String?,
    val bundleImage: String?,
    val isArchived: Int,
    val countCountries: Int?,
    val howToInstall: String?,
    val showHowToAccessDataButton: Boolean?,
    val howToInstallQr: String?,
    val dataUnit: String?,
    val additionalInfo: List<AdditionalInfo?>?,
    val categoryId: String?,
    val countryName: String?
) {
    // The names the eSIM screens read these values under.
    val orderId get() = id
    /**
     * orderNo returns the same id as orderId, just as header repeats name.
     */
    val orderNo get() = id
    val name get() = bundleName
    val header get() = bundleName
    val headerImage get() = bundleImage
    val iso get() = countryIso
    val price get() = orderFinalTotal
    val dataAmount get() = data
    val validityDays get() = duration
    val statusText get() = status
    val statusCode get() = statusId
    /**
     * Unlike the other aliases this is never null, because isArchived is a non-null Int.
     */
    val archiveStatus get() = isArchived
    /**
     * Yields null when countries is null and skips null entries or names, so entries named A, null
     * and B give "A, B", and an empty list gives an empty string.
     */
    val coverage get() = countries?.mapNotNull { it?.countryName }?.joinToString(", ")
    /**
     * A missing count is treated as 1, so null or 1 gives 0 and 3 gives 1.
     */
    val coverageType get() = if ((countCountries ?: 1) > 1) 1 else 0
    /**
     * Starts as null and can be set after the object is built.
     */
    var providerName: String? = null

    // Printed under the serial type name rather than the class name
    override fun toString(): String =
        "EsimOrderItem(countries=$countries, data=$data, date=$date, duration=$duration, iccid=$iccid, " +
            "id=$id, currency=$currency, matchingId=$matchingId, orderFinalTotal=$orderFinalTotal, " +
            "paymentMethod=$paymentMethod, pin=$pin, countryImage=$countryImage, countryIso=$countryIso, " +
            "puk=$puk, qrString=$qrString, smdpAddress=$smdpAddress, status=$status, statusId=$statusId, " +
            "bundleName=$bundleName, bundleImage=$bundleImage, isArchived=$isArchived, " +
            "countCountries=$countCountries, howToInstall=$howToInstall, " +
            "showHowToAccessDataButton=$showHowToAccessDataButton, howToInstallQr=$howToInstallQr, " +
            "dataUnit=$dataUnit, additionalInfo=$additionalInfo, categoryId=$categoryId, " +
            "countryName=$countryName)"
}
