package com.like.likecard.yahala.util

import kotlinx.serialization.Serializable

/**
 * Generic serializable wrapper for list responses, holding a status, nullable items and a message.
 */
@Serializable
data class ResponseListObject<T>(
    var status: Int,
    var data: List<T>? ,
    var message: String?
)
