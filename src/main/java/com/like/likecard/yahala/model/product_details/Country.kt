package com.like.likecard.yahala.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One country a plan covers, as the eSIM API sends it. */
@Parcelize
data class Country(
    val countryImage: String? = null,
    val countryIso: String? = null,
    val countryName: String? = null,
) : Parcelable
