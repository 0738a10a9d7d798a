/*
 * Top-level helpers shared by the eSIM screens. Two of them switch a category card between its
 * plain and highlighted styles. One formats decimals, and others read the current user or stored
 * help URLs. The user getters return an empty string instead of null when no user is logged in.
 */
@file:JvmName("ExtentionsKt")

package com.like.likecard.yahala.util

import android.view.View

import com.like.likecard.R
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.databinding.ItemYaCategoryBinding

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Plain style for an unselected category card; changeTextBackground is its highlighted
 * counterpart, with the same corner radius.
 */
fun View.normalTextBackground(itemView: ItemYaCategoryBinding) {
    itemView.cardContent.setCardBackgroundColor(-1)
    itemView.tvTtile.setTextColor(resources.getColor(R.color.gray8))
    itemView.cardContent.setRadius(10F)
}


fun View.changeTextBackground(itemView: ItemYaCategoryBinding) {
    itemView.cardContent.setCardBackgroundColor(resources.getColor(R.color.orange7))
    itemView.cardContent.setRadius(10F)
    itemView.tvTtile.setTextColor(resources.getColor(R.color.white))
}

/**
 * Truncates toward zero to at most three decimals and drops trailing zeros, so 2.34567 becomes
 * "2.345" and 2.0 becomes "2".
 */
fun Double.round(): String {
    val df = DecimalFormat("#.###")
    df.roundingMode = RoundingMode.DOWN
    return df.format(this)
}

fun getToken(): String {
    var token = ""
    if (LikeCardUtilities.getCurrentUser() != null) {
        if (LikeCardUtilities.getCurrentUser().token != null)
            token = LikeCardUtilities.getCurrentUser().token.access_token()
    }
    return token
}

/**
 * Uses the first name when userName is empty.
 */
fun getUserName(): String {
    var name = ""
    if (LikeCardUtilities.getCurrentUser() != null) {
        name = if (LikeCardUtilities.getCurrentUser().userName.isEmpty())
            LikeCardUtilities.getCurrentUser().userFirstName
        else
            LikeCardUtilities.getCurrentUser().userName
    }
    return name
}

fun getUserImage(): String {
    var userImage = ""
    if (LikeCardUtilities.getCurrentUser() != null)
        userImage = LikeCardUtilities.getCurrentUser().userPicture
    return userImage
}

/**
 * These URL getters return an empty string when the preference key has never been stored.
 */
fun getTerms(): String {

    return LikeCardUtilities.prefs.getString("yahala_terms_url", "").toString()
}

fun getPolicy(): String {

    return LikeCardUtilities.prefs.getString("yahala_privacy_url", "").toString()
}

fun getFAQ(): String {

    return LikeCardUtilities.prefs.getString("yahala_faq_url", "").toString()

}

fun getHelpCenter(): String {
    return LikeCardUtilities.prefs.getString("yahala_help_center_url", "").toString()
}
