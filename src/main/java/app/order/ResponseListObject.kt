package app.order

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 列表响应（含 status）
 * msg 对应 API 字段 "message"
 */
@Serializable
data class ResponseListObject<T>(
    @SerializedName("status") var status: Int,
    @SerializedName("data") var data: List<T>?,
    @SerializedName("message") var msg: String?
)
