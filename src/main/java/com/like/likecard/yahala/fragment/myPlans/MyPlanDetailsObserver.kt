/*
 * Updates the views of a MyPlanDetailsFragment from incoming values, using one callable whose
 * integer kind is fixed at construction and picks the branch that runs. Kinds 0, 1 and 2 read a
 * ResultWrapper and react to its status. Kind 0 sets the archive label and the top-up button, kind
 * 1 fills the usage card from an EsimUsageResponse, and kind 2 fills the details screen from
 * OrderDetails. Any other kind copies a String to the clipboard, and the kind 2 branch creates
 * such an instance with kind 3 for the additional info adapter. Kind 2 writes
 * fragment.totalDataText and kind 1 reads it, so the details result has to arrive before the usage
 * result for that text to be current.
 */
package com.like.likecard.yahala.fragment.myPlans

import adapter.AdditionalAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.hbb20.CountryCodePicker
import com.like.likecard.R
import com.like.likecard.common.utilities.AppUtils
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import com.like.likecard.yahala.util.round
import esim.EsimUsageResponse
import esim.OrderDetails
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever such a
 * callback is expected. The fragment supplies the binding, context, view model and navigation, and
 * kind chooses the branch of invoke for every call.
 */
class MyPlanDetailsObserver(val fragment: MyPlanDetailsFragment, kind: Int) :
    (Any?) -> Unit {
    /**
     * Set once in the init block from the constructor argument and never changed, so one instance
     * always handles the same kind of value.
     */
    val kind: Int
    /**
     * Runs for every delivered value. p1 must match the kind: a ResultWrapper or null for kinds 0
     * to 2, or a String for any other kind, or the cast in that branch throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null wrapper gives a null status, which falls into the empty else branch and
                // leaves the views untouched. A status other than Loading, Failure or Success does
                // the same.
                val it = p1 as ResultWrapper<*>?
                when (it?.status) {
                    Status.Loading -> {
                        // The archive card stays hidden until a Failure or Success shows it again.
                        fragment.binding().cardArchive.visibility = View.GONE
                    }
                    Status.Failure -> {
                        fragment.binding().cardArchive.visibility = View.VISIBLE
                        // The card is shown again before the message appears. A Failure must carry
                        // an error, because both the wrapper and its error are asserted non-null
                        // before msg is read.
                        Toast.makeText(fragment.requireContext(), it!!.error!!.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                    Status.Success -> {
                        fragment.binding().cardArchive.visibility = View.VISIBLE
                        // data is compared with true, so false, null or a non-Boolean value gives
                        // the archive label and icon and leaves the top-up button visible. Only
                        // true gives the unarchive label and hides the button.
                        if (it!!.data == true) {
                            fragment.binding().tvArch.text =
                                fragment.getString(R.string.unarchive)

                            fragment.binding().tvArch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_unarchive,
                                0, 0, 0
                            )
                        } else {
                            fragment.binding().tvArch.text =
                                fragment.getString(R.string.archive)
                            fragment.binding().tvArch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_archive,
                                0, 0, 0
                            )
                        }
                        //Here if my order Archived so top-up not need
                        if (it.data == true) {
                            fragment.binding().btnTopUp.visibility = View.GONE
                        } else {
                            fragment.binding().btnTopUp.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                // Loading and any other status fall into the empty else branch, so the usage card
                // keeps whatever visibility it had.
                val it = p1 as ResultWrapper<*>?
                when (it?.status) {
                    Status.Failure -> {
                        // A failed usage request hides the usage card and shows no message.
                        fragment.binding().cardUsage.visibility = View.GONE
                    }
                    Status.Success -> {
                        try {
                            // The card is shown first. If any later step in this block throws, the
                            // catch hides it again.
                            fragment.binding().cardUsage.visibility = View.VISIBLE
                            // A data value of another type throws ClassCastException, and the
                            // catch turns it into a hidden card.
                            val usage = it!!.data as EsimUsageResponse?
                            val initialQuantity = usage?.initialQuantity ?: 0.0
                            // Missing quantities count as 0.0 only for the used amount. The total
                            // and the percentage below read the raw fields with non-null
                            // assertions.
                            val remainingQuantity = usage?.remainingQuantity ?: 0.0
                            // Example: initialQuantity 5.0 and remainingQuantity 3.5 give 1.5,
                            // which roundToInt rounds up to 2, so the label reads "2" followed by
                            // the unit.
                            val usageBytes = (initialQuantity - remainingQuantity).roundToInt()
                            // A null or empty unit becomes an empty string, so the label then ends
                            // in a trailing space after the number, as in "2 ".
                            val dataUnit =
                                if ((usage?.dataUnit ?: "").isNotEmpty()) usage?.dataUnit else ""
                            fragment.binding().tvusedData.text =
                                String.format(Locale.ENGLISH,
                                    "%d %s",
                                    usageBytes,
                                    dataUnit)

                            if (usage?.unlimitedData == true) {
                                // totalDataText is written by the kind 2 Success branch. The total
                                // shown here is that result's amount and unit, or whatever
                                // totalDataText held before if the details result has not arrived
                                // yet.
                                fragment.binding().tvTotalData.text = fragment.totalDataText
                            } else {
                                // An empty unit is turned into null and null entries are dropped.
                                // With no unit the text is the rounded initialQuantity alone, and
                                // with both missing it is empty.
                                fragment.binding().tvTotalData.text = listOf(
                                    usage?.initialQuantity?.round(),
                                    usage?.dataUnit?.takeIf { it.isNotEmpty() }
                                ).filter { it != null }.joinToString(" ")
                            }
                            // A null initialQuantity or remainingQuantity throws here, and the
                            // catch hides the card. With both at 0.0 the division gives NaN,
                            // roundToInt throws on NaN, and the card is hidden as well.
                            fragment.binding().progressBar.progress = (((usage?.initialQuantity!!
                                    - usage?.remainingQuantity!!)
                                    / usage?.initialQuantity!!) * 100.0).roundToInt()
                            // Example: initialQuantity 5.0 and remainingQuantity 3.5 give 1.5 /
                            // 5.0 = 0.3, shown as "30 %". The progress bar above gets the same
                            // value, 30.
                            fragment.binding().textViewProgress.text = ((
                                    (((usage?.initialQuantity!!
                                            - usage?.remainingQuantity!!)
                                            / usage?.initialQuantity!!))
                                    * 100.0)).roundToInt()
                                .toString() + " %"

                        } catch (e: Exception) {
                            // Any exception in the block, including the casts and assertions
                            // above, leaves the usage card hidden and shows no message.
                            fragment.binding().cardUsage.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                val it = p1 as ResultWrapper<*>?
                when (it?.status) {
                    // While the details load, every content card is hidden and the v and load
                    // views are shown in their place. The Failure and Success branches both hide v
                    // and load again.
                    Status.Loading -> {
                        fragment.binding().cardInfo.visibility = View.GONE
                        fragment.binding().cardDetails.visibility = View.GONE
                        fragment.binding().v.visibility = View.VISIBLE
                        fragment.binding().load.visibility = View.VISIBLE
                        fragment.binding().tvAdditional.visibility = View.GONE
                        fragment.binding().cardAdditional.visibility = View.GONE
                        fragment.binding().cardPrev.visibility = View.GONE
                        fragment.binding().cardArchive.visibility = View.GONE

                    }
                    Status.Failure -> {
                        fragment.binding().v.visibility = View.GONE
                        fragment.binding().load.visibility = View.GONE
                        fragment.binding().cardInfo.visibility = View.GONE
                        Toast.makeText(fragment.requireContext(), it!!.error!!.msg, Toast.LENGTH_SHORT)
                            .show()
                        // After the message the screen navigates up, so a failed details request
                        // leaves this screen instead of showing its empty cards.
                        fragment.findNavController().navigateUp()
                    }
                    Status.Success -> {
                        // Success reveals the info, details and archive cards. Later steps may
                        // hide cardArchive again, depending on the status code and the selection
                        // holder.
                        fragment.binding().cardInfo.visibility = View.VISIBLE
                        fragment.binding().load.visibility = View.GONE
                        fragment.binding().v.visibility = View.GONE
                        fragment.binding().cardDetails.visibility = View.VISIBLE
                        fragment.binding().cardArchive.visibility = View.VISIBLE
                        // This cast is outside any try, so data must be OrderDetails or null. The
                        // additional info header and card below are shown only when additionalInfo
                        // has at least one entry.
                        val details = it!!.data as OrderDetails?

                        if (details?.additionalInfo.isNullOrEmpty()) {
                            fragment.binding().tvAdditional.visibility = View.GONE
                            fragment.binding().cardAdditional.visibility = View.GONE
                        } else {
                            fragment.binding().tvAdditional.visibility = View.VISIBLE
                            fragment.binding().cardAdditional.visibility = View.VISIBLE

                        }

                        fragment.binding().tvProviderName.text = details?.providerName
                        // A null or empty header hides tvHeader, and the text is still assigned on
                        // the next line.
                        if (details?.header.isNullOrEmpty()) {
                            fragment.binding().tvHeader.visibility = View.GONE
                        }
                        fragment.binding().tvHeader.text = details?.header

                        // Glide loads headerImage into vHeader, with the request tied to the
                        // activity returned by requireActivity.
                        Glide.with(fragment.requireActivity()).load(details?.headerImage)
                            .into(fragment.binding().vHeader)

                        // Example: dataAmount 5 with unit "GB" gives "5 GB". With an empty unit,
                        // takeIf turns it into null, the filter drops it, and the text is just
                        // "5".
                        fragment.binding().tvData.text = listOf(
                            details?.dataAmount,
                            details?.dataUnit?.takeIf { it.isNotEmpty() }
                        ).filter { it != null }.joinToString(" ")

                        // The same string is stored on the fragment, so the kind 1 branch can show
                        // it as the total when usage reports unlimitedData.
                        fragment.totalDataText = listOf(
                            details?.dataAmount,
                            details?.dataUnit?.takeIf { it.isNotEmpty() }
                        ).filter { it != null }.joinToString(" ")


                        // A null coverage would print as "null", but the check below hides
                        // tvCoverage in that case.
                        fragment.binding().tvCoverage.text = details?.coverage.toString()


                        fragment.binding().tvDate.text = details?.date
                        // archiveStatus 0 sets the view model's archiveState to 0 with the archive
                        // label and icon. Any other value, including null, sets archiveState 1
                        // with the unarchive label and icon.
                        if (details?.archiveStatus == 0) {
                            fragment.viewModel().archiveState = 0
                            fragment.binding().tvArch
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.drawable.ic_archive, 0, 0, 0
                                )

                            fragment.binding().tvArch.text =
                                fragment.getString(R.string.archive)
                        } else {
                            fragment.viewModel().archiveState = 1
                            fragment.binding().tvArch.text =
                                fragment.getString(R.string.unarchive)
                            fragment.binding().tvArch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_unarchive, 0, 0, 0
                            )
                        }
                        // Null or empty coverage hides tvCoverage together with the ivIcC, tv2 and
                        // v2 views. Otherwise all of them are shown.
                        if (details?.coverage.isNullOrEmpty()) {
                            val binding = fragment.binding()
                            binding.tvCoverage.visibility = View.GONE
                            binding.ivIcC.visibility = View.GONE
                            binding.tv2.visibility = View.GONE
                            binding.tvCoverage.visibility = View.GONE
                            binding.v2.visibility = View.GONE
                        } else {
                            val binding = fragment.binding()
                            binding.tvCoverage.visibility = View.VISIBLE
                            binding.ivIcC.visibility = View.VISIBLE
                            binding.tv2.visibility = View.VISIBLE
                            binding.tvCoverage.visibility = View.VISIBLE
                            binding.v2.visibility = View.VISIBLE
                        }

                        // The single country icon is set up only when coverageType is 0. For any
                        // other value icCountry keeps its current visibility and image.
                        if (details?.coverageType == 0) {
                            // A missing countryImage falls back to com.hbb20.a.f, called with the
                            // lowercase countryIso or an empty string, and only a non-null result
                            // is passed to Glide through its h() value. A non-empty countryImage
                            // is loaded directly.
                            if (details?.countryImage.isNullOrEmpty()) {

                                val co = com.hbb20.a.f(
                                    fragment.requireActivity(), CountryCodePicker.Language.ENGLISH,
                                    details?.countryIso?.lowercase()
                                        ?: ""
                                )
                                co?.let {
                                    Glide.with(fragment.requireActivity()).load(co.h())
                                        .into(fragment.binding().icCountry)
                                }
                            } else {
                                Glide.with(fragment.requireActivity())
                                    .load(details?.countryImage.toString())
                                    .into(fragment.binding().icCountry)
                            }
                            // The icon is made visible in both cases, including when the fallback
                            // returned null and nothing was loaded.
                            fragment.binding().icCountry.visibility = View.VISIBLE

                        }

                        fragment.binding().tvOrderNo.text = details?.orderNo.toString()
                        // validityDays is turned into a string, so a null value reads "null"
                        // before the days word. Example: 30 gives "30 " plus the days string.
                        fragment.binding().tvDuration.text =
                            details?.validityDays.toString() + " " + fragment.getString(
                                R.string.days
                            )

                        // statusText is shown as given. statusCode only picks its color and which
                        // cards change, and a code outside "1", "2", "3", "4" and "8" sets no
                        // color and changes no card.
                        fragment.binding().tvOrderStatus.text = details?.statusText
                        when (details?.statusCode) {
                            "1" -> {
                                // Only code "1" reveals carDinstal and cardPrev. Nothing else in
                                // this class makes them visible, though the Loading branch hides
                                // cardPrev.
                                fragment.binding().tvOrderStatus
                                    .setTextColor(Color.parseColor("#53CA0A"))
                                fragment.binding().carDinstal.visibility = View.VISIBLE
                                fragment.binding().cardPrev.visibility = View.VISIBLE
                            }
                            "2" -> {
                                fragment.binding().tvOrderStatus
                                    .setTextColor(Color.parseColor("#DED507"))
                                // Codes "2", "3", "4" and "8" hide the archive card, and the final
                                // holder check keeps it hidden for these codes.
                                fragment.binding().cardArchive.visibility = View.GONE
                            }
                            "3" -> {
                                fragment.binding().tvOrderStatus
                                    .setTextColor(Color.parseColor("#ED0E0E"))
                                fragment.binding().cardArchive.visibility = View.GONE
                            }
                            "4" -> {
                                fragment.binding().tvOrderStatus
                                    .setTextColor(Color.parseColor("#ED0E0E"))
                                fragment.binding().cardArchive.visibility = View.GONE
                            }
                            "8" -> {
                                fragment.binding().tvOrderStatus
                                    .setTextColor(Color.parseColor("#DED507"))
                                fragment.binding().cardArchive.visibility = View.GONE
                            }
                        }

                        //Here if my order Archived so top-up not need
                        if (details?.statusCode == "1") {
                            // Top-up appears only for status code "1" with archiveStatus 0, the
                            // same flag that chose the archive label above. Every other status
                            // code hides it in the else.
                            if (details?.archiveStatus!! == 0) {
                                fragment.binding().btnTopUp.visibility = View.VISIBLE
                            } else {
                                fragment.binding().btnTopUp.visibility = View.GONE
                            }
                        } else {
                            fragment.binding().btnTopUp.visibility = View.GONE
                        }

                        // The adapter gets a new observer of kind 3, which reaches the clipboard
                        // branch of invoke, so it must be invoked with a String, which is then
                        // copied. A null additionalInfo leaves the list with no adapter.
                        fragment.binding().rvDetails.adapter = details?.additionalInfo?.let {
                            AdditionalAdapter(
                                it,
                                MyPlanDetailsObserver(fragment, 3)
                            )
                        }
                        fragment.binding().tvMethod.text = details?.paymentMethod.toString()
                        // If formatPrice throws, the price part is empty and the text is a space
                        // followed by the currency. A null currency reads "null".
                        fragment.binding().tvPrice.text = ((try {
                            AppUtils.formatPrice(details?.price)
                        } catch (e: Exception) {
                            ""
                        })).toString() + " " + details?.currency

                        // Indices 0 to 3 fill the four flag views; from index 4 on the remaining count is shown
                        for (i in details?.countries!!.indices) {
                            if (i <= 3) {
                                when (i) {
                                    // Each flag slot follows the same steps: make the view
                                    // visible, then load countryImage when present, or else the
                                    // non-null result of com.hbb20.a.f for the lowercase
                                    // countryIso. Example with 2 countries: ivFlag and ivFlag1 are
                                    // filled, while ivFlag2, ivFlag3 and the ivFlag4 counter keep
                                    // their current visibility.
                                    0 -> {
                                        fragment.binding().ivFlag.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )
                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag)
                                        }

                                    }
                                    1 -> {
                                        fragment.binding().ivFlag1.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )

                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag1)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag1)
                                        }
                                    }
                                    2 -> {
                                        fragment.binding().ivFlag2.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )

                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag2)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag2)
                                        }
                                    }
                                    3 -> {
                                        fragment.binding().ivFlag3.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )

                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag3)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag3)
                                        }
                                    }
                                    4 -> {
                                        fragment.binding().ivFlag2.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )

                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag2)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag2)
                                        }
                                    }
                                    5 -> {
                                        fragment.binding().ivFlag3.visibility = View.VISIBLE
                                        if (details?.countries!![i]?.countryImage.isNullOrEmpty()) {
                                            val coFlag = com.hbb20.a.f(
                                                fragment.requireActivity(),
                                                CountryCodePicker.Language.ENGLISH,
                                                details?.countries!![i]?.countryIso?.lowercase()
                                                    ?: ""
                                            )

                                            coFlag?.let {
                                                Glide.with(fragment.requireActivity())
                                                    .load(coFlag.h())
                                                    .into(fragment.binding().ivFlag3)
                                            }
                                        } else {
                                            Glide.with(fragment.requireActivity())
                                                .load(details?.countries!![i]?.countryImage)
                                                .into(fragment.binding().ivFlag3)
                                        }
                                    }
                                }
                            } else {
                                // Example with 9 countries: indices 0 to 3 fill the four flags,
                                // so four flags are visible and the label reads "+5" (9 - 4). The
                                // break ends the loop at index 4.
                                fragment.binding().ivFlag4.text = "+${details?.countries!!.size - 4}"
                                fragment.binding().ivFlag4.visibility = View.VISIBLE

                                break
                            }
                        }
                        // This runs last in the success branch, so it can hide cardArchive, but it
                        // keeps the hiding done for status codes "2", "3", "4" and "8". The
                        // holder value is cast directly, so a null or differently typed value
                        // throws here.
                        if ((fragment.selectionHolder.value as SelectionHolder).isArchiveHidden()) {
                            fragment.binding().cardArchive.visibility = View.GONE
                        } else if (details?.statusCode !in listOf("2", "3", "4", "8")) {
                            // Reached only when the holder does not hide the card and the code is
                            // not one of the four listed. A null statusCode also counts as not
                            // listed, so it shows the card.
                            fragment.binding().cardArchive.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 reaches this branch, and p1 must be a non-null
                // String or the cast throws.
                val qrcode = p1 as String
                // The fragment must be attached here, because a null context makes the cast to
                // ClipboardManager throw.
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                // The clip carries the label "text" with the string as plain text and replaces the
                // current primary clip.
                val clip = ClipData.newPlainText("text", qrcode)
                clipboard.setPrimaryClip(clip)
                // From API 33 on, no toast follows the copy. Below that, the app confirms the copy
                // itself.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Copies the constructor argument into the read-only kind property during construction, before
     * any call to invoke can read it.
     */
    init {
        this.kind = kind
    }
}
