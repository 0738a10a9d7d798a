/*
 * Error details carried by a failed result: message, cause, response code, and whether to show a
 * toast.
 */
package com.like.likecard.yahala.util.GeneralResponse

data class GenericError(
    var msg:String? = null, var throwable: Throwable? = null, var responseCode: Int? = null,var isToast:Boolean = true
    )
