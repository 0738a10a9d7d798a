package com.like.likecard.yahala.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A titled line of plan or order details; copyable ones (activation code, SM-DP+ address) can be copied. */
@Parcelize
data class AdditionalInfo(
    val title: String? = null,
    val content: String? = null,
    val copyable: Boolean? = null,
) : Parcelable
