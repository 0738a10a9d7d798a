package com.like.likecard.yahala.model

/** A country from the app's country list, searchable locally in the eSIM shop. */
data class LocalSearchItem(
    val name: String?,
    val arabicName: String?,
    val searchText: String?,
    val isoCode: String?,
    val alpha3Code: String?,
    val dialCode: String?,
    val flag: String?,
    var categoryId: String?,
)
