package com.like.likecard.yahala.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The confirmation text a plan's details may carry before buying. */
@Parcelize
data class Confirmation(
    val title: String? = null,
    val message: String? = null,
) : Parcelable
