package com.like.likecard.common.utilities

// Единый класс результата Adyen
data class AdyenResult(
    val isSuccess: Boolean,
    val data: Any? = null,         // Для успеха: resultCode или описание требуемого действия
    val errorMessage: String? = null
)
