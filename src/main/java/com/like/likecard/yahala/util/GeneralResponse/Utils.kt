/*
 * Builds styled price labels as spannable text for a button or TextView. Small HTML strings are
 * parsed into bold, enlarged or struck-through spans, and currency text in the app's bold font is
 * appended after them. The discounted variant also picks a separator from the label's first
 * character and wraps the HTML parts with BidiFormatter, so prices keep their order in Arabic or
 * English text. Both methods need API 28 (P) because they call the TypefaceSpan(Typeface)
 * constructor.
 */
package com.like.likecard.yahala.util.GeneralResponse

import android.graphics.Typeface
import android.os.Build
import android.text.BidiFormatter
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.Button
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.like.likecard.R

object Utils {

    @RequiresApi(Build.VERSION_CODES.P)
    fun formatPriceText(btnTopUp: Button, priceWithVat: String, currency: String?) {
        val typeface = ResourcesCompat.getFont(btnTopUp.context, R.font.droidkufibold)
        // The price sits inside strong and big, so fromHtml gives it bold and larger spans. The
        // trailing space keeps it apart from the currency appended later.
        val priceWithoutDiscount =
            ("${btnTopUp.context.getString(R.string.buy_for)} <strong><big>$priceWithVat </big></strong>")

        val priceWithoutDiscountHtml = HtmlCompat.fromHtml(priceWithoutDiscount, 0)
        // A null currency becomes an empty string, so the span covers 0..0 and only the price is
        // shown.
        val currencySpannable = SpannableString(currency ?: "")
        currencySpannable.setSpan(
            typeface?.let { TypefaceSpan(it) },
            0,
            currencySpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The price goes first and the currency last, so "buy for 10 " is followed by the currency
        // text.
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(priceWithoutDiscountHtml)

        spannableBuilder.append(currencySpannable)

        btnTopUp.text = spannableBuilder
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun formatDiscountedPriceText(
        textView: TextView,
        buyForText: String,
        discountPrice: String,
        priceWithVat: String,
        currency: String
    ) {
        // Builds a currency label with a leading space to separate it from the number before it.
        // When bold is true it adds 1.3x size and bold style to match the discounted price; when
        // false the currency after the struck price stays plain.
        fun getCurrencySpannable(text: String, typeface: Typeface?, bold: Boolean): SpannableString {
            val resultspannableString = SpannableString(" $text")
            if (typeface != null) {
                resultspannableString.setSpan(
                    TypefaceSpan(typeface),
                    0,
                    resultspannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (bold) {
                resultspannableString.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    resultspannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                resultspannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    resultspannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return resultspannableString
        }

        // buyForText must be non-empty because first() throws on an empty string.
        val buyForTextFirstDir =
            Character.getDirectionality(buyForText.first()) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        // When the label starts with an Arabic character, right-to-left marks around the dash keep
        // it inside the right-to-left run; otherwise a plain " - " is used.
        val chars = if (buyForTextFirstDir) {
            // this started with arabic, it will be displayed from right to left
            " \u200F-\u200F "
        } else {
            // else it means it will be displayed left to right, will start with english
            " - "
        }

        val typeface = ResourcesCompat.getFont(textView.context, R.font.droidkufibold)
        val bidiFormatter = BidiFormatter.getInstance()
        // The discounted price is made bold, big and given a fixed colour so it stands out from
        // the struck original.
        val buyForTextStartingWithArabic =
            buyForText + " <strong><big><font color='#123885'>" + discountPrice + "</font></big></strong>"

        // unicodeWrap isolates each HTML part's direction, so the digits do not reorder against
        // the surrounding text.
        val buyForTextHtml = Html.fromHtml(bidiFormatter.unicodeWrap(buyForTextStartingWithArabic), Html.FROM_HTML_MODE_LEGACY)
        val priceWithoutDiscount = "<strong><s>" + priceWithVat + "</s></strong>"
        val priceWithoutDiscountHtml = Html.fromHtml(bidiFormatter.unicodeWrap(priceWithoutDiscount), Html.FROM_HTML_MODE_LEGACY)

        // The final order is the label with the discounted price, a large bold currency, the
        // separator, the struck original price, then a plain currency. For example, 8 and 10 give
        // "buy for 8 SAR - 10 SAR", with 10 struck through.
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(buyForTextHtml)
        spannableBuilder.append(getCurrencySpannable(currency, typeface, true))
        spannableBuilder.append(chars)
        spannableBuilder.append(priceWithoutDiscountHtml)
        spannableBuilder.append(getCurrencySpannable(currency, typeface, false))

        textView.text = spannableBuilder
    }
}
