/*
 * Handles clicks for the plan details screen, with one class serving several views and the
 * constructor's from index picking the action. Index 0 goes back and 1 opens plan details. Index 2
 * copies the coverage text, 3 opens top-up and 4 opens plan extension. Index 5 archives or
 * unarchives the order, and any other index opens the countries dialog. Order data is read from
 * fragment.viewModel.orderDetailsResult at click time, not when the listener is created, so a
 * click always uses the latest result. If no result has arrived yet, fields passed through
 * toString() reach the next screen as the text "null".
 */
package com.like.likecard.yahala.fragment.myPlans

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.like.likecard.R

class PlanDetailsClickListener (private val fragment: MyPlanDetailsFragment, from: Int) :
    View.OnClickListener {

    // Selects which of the screen's click actions this listener performs.
    private val from: Int

    init {
        this.from = from
    }

    override fun onClick(v: View?) {
        // Each branch reads the fragment's state only at this point, so the same listener object
        // can be attached before any data loads.
        when (from) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // planId, planName and countryCode are converted with toString(), so a missing
                // value becomes "null". orderNo is passed as is and may be null.
                fragment.findNavController().navigate(
                    MyPlanDetailsFragmentDirections.actionInstalledPlanDetailsFragmentToPlanDetailsFragment(
                        fragment.viewModel.orderDetailsResult.value?.data?.planId.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.planName.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.countryCode.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.orderNo
                    )
                )
            }
            2 -> {
                val clipboard =
                    fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever text tvCoverage is showing at the moment of the click, under the
                // label "text".
                val clip = ClipData.newPlainText("text", fragment.binding.tvCoverage.text)
                clipboard.setPrimaryClip(clip)
                // From API 33 (Android 13) on, no toast is shown after copying.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()
            }
            3 -> {
                // Both arguments use toString(), so a missing orderNo or planCode arrives as
                // "null".
                fragment.findNavController().navigate(
                    MyPlanDetailsFragmentDirections.actionInstalledPlanDetailsFragmentToTopUPFragment(
                        fragment.viewModel.orderDetailsResult.value?.data?.orderNo.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.planCode.toString()
                    )
                )
            }
            4 -> {
                // The last argument compares autoRenew with true, so a null flag or a missing
                // result becomes false.
                fragment.findNavController().navigate(
                    MyPlanDetailsFragmentDirections.actionInstalledPlanDetailsFragmentToPlanExtendedFragment(
                        fragment.viewModel.orderDetailsResult.value?.data?.simNo.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.startDate.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.endDate.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.countryCode.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.planCode.toString(),
                        fragment.viewModel.orderDetailsResult.value?.data?.autoRenew == true
                    )
                )
            }
            5 -> {
                // When currentPage is 1 the order is unarchived, and on any other page it is
                // archived. Both calls take the orderId from the fragment's navigation args, not
                // from the loaded result.
                if (fragment.viewModel.currentPage == 1) {
                    fragment.viewModel.unarchiveOrder(fragment.args.value.orderId())
                } else {
                    fragment.viewModel.archiveOrder(fragment.args.value.orderId())
                }
            }
            // Every from value outside 0 to 5 ends up here or in the matching branches below,
            // negatives included, and all of them open the countries dialog.
            6 -> {
                fragment.openCountriesDialog()
            }
            7 -> {
                fragment.openCountriesDialog()
            }
            8 -> {
                fragment.openCountriesDialog()
            }
            9 -> {
                fragment.openCountriesDialog()
            }
            else -> {
                fragment.openCountriesDialog()
            }
        }
    }
}
