/*
 * Holds a product's details as nullable fields that kotlinx.serialization can decode and that
 * Android can pass between components as a Parcelable.
 */
package com.like.likecard.yahala.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize builds the Parcelable code from the constructor properties; every property defaults to
 * null, so decoding accepts input missing any key, and the last three are val, fixed after
 * construction.
 */
@Parcelize
@Serializable
data class EsimProductDetails(
    var additionalInfo: List<AdditionalInfo?>? = null,
    var countCountries: Int? = null,
    var countries: List<Country?>? = null,
    var countryImage: String? = null,
    var countryIso: String? = null,
    var countryName: String? = null,
    var dataUnit: String? = null,
    var data: String? = null,
    var duration: String? = null,
    var id: String? = null,
    var currency: String? = null,
    var price: Double? = null,
    var priceWithVat: Double? = null,
    var discountPrice: Double? = null,
    var title: String? = null,
    var confirmation: Confirmation? = null,
    val bundleName: String? = null,
    val bundleImage: String? = null,
    val discountPriceWithVat: Double? = null,
): Parcelable
