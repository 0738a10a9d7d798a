/*
 * Generic serializable envelope holding a status code, an optional payload and an optional
 * message.
 */
package com.like.likecard.yahala.util

import kotlinx.serialization.Serializable

@Serializable
data class ResponseObject<T>(var status: Int, var data: T?, var message: String?)
