package app.order

import com.google.gson.annotations.SerializedName

/**
 * One answer of the keyboard's calls: status 1 is success, message is the API's "message", data the
 * call's object (an OrderDetailsResponse for an order), and the user's wallet figures.
 */
data class ResponseObject(
    @SerializedName("status") var status: Int?,
    @SerializedName("message") var msg: String?,
    @SerializedName("data") var data: Any?,
    @SerializedName("userBalance") var userBalance: String?,
    @SerializedName("userLc") var userLc: String?,
    @SerializedName("userPoints") var userPoints: String?,
    @SerializedName("havePassCode") var havePassCode: String?,
    @SerializedName("userLevel") var userLevel: String?,
    @SerializedName("userLevelImage") var userLevelImage: String?
)
