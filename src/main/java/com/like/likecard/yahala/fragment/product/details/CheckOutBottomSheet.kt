/*
 * Shows a checkout sheet for the eSIM product passed in the navigation arguments, lets the user
 * apply a promo code, and then starts payment through the hosting activity. The product's prices
 * are bound once when the view is set up. The Apply click sends the code to the view model, and
 * the observed checkPromo result drives the loading, failure and success states. On success, the
 * shown totals are replaced and promoApplied and priceAfterDiscount are recorded. The Buy click
 * reads those two fields to choose the price and coupon, then hands them to
 * YHActivity.launchPayment.
 */
package com.like.likecard.yahala.fragment.product.details

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import checks.Diagnostics
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.activities.YHActivity
import com.like.likecard.common.utilities.AppUtils
import com.like.likecard.databinding.FragmentYaCheckOutBottomSheetBinding
import com.like.likecard.yahala.base.BaseBottomSheetFragment
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import esim.EsimCheckPromo

class CheckOutBottomSheet :
    BaseBottomSheetFragment<FragmentYaCheckOutBottomSheetBinding>(
        R.layout.fragment_ya_check_out_bottom_sheet,
        false
    ) {

    private val viewModel: EsimProductDetailsViewModel by viewModels()
    private val args: EsimProductDetailsArgs by navArgs()

    // ── State ────────────────────────────────────────────────────────────────

    private var promoApplied = false
    /**
     * Holds the promo's pre-VAT price as text; it is read only after promoApplied has become true.
     */
    private var priceAfterDiscount = ""

    // ── Override ──────────────────────────────────────────────────────────────

    override val binding: FragmentYaCheckOutBottomSheetBinding
        get() = this._binding!!

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's !! throws if it is
     * read outside that window.
     */
    private var _binding: FragmentYaCheckOutBottomSheetBinding? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is set up here, before any view-model call made by the click handlers.
        viewModel.initRepo(requireActivity() as LikeActivity)

        val product = args.product
        val iccid   = args.iccid

        // The arguments are only logged here; the other methods read args directly each time.
        Log.d("CheckOutBottomSheet", "Product: $product, ICCID: $iccid")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYaCheckOutBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // If the host is not a YHActivity, the early return skips all setup, so no prices are
        // bound and no listeners are attached.
        yaActivity = requireActivity() as? YHActivity
            ?: run {
                Diagnostics.fail("CheckOutBottomSheet must be hosted by YHActivity")
                return
            }
        setupView()
        setupListeners()
        observePromoStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the sheet from holding the destroyed view hierarchy.
        _binding = null
    }

    // ── Setup ────────────────────────────────────────────────────────────────

    private fun setupView() {
        bindWithPriceLogic(args.product)
    }

    private fun setupListeners() {
        binding.apply {
            tvApply.setOnClickListener { onApplyPromoClick() }
            btnBuy.setOnClickListener  { onBuyClick() }
        }
    }

    // ── Promo ─────────────────────────────────────────────────────────────────

    private fun onApplyPromoClick() {
        hideKeyboard(binding.etCode, requireContext())

        // An empty code marks the field with an error and makes no request.
        if (binding.etCode.text.isNullOrEmpty()) {
            binding.etCode.error = getString(R.string.required)
            return
        }

        // The subtotal is the first non-null of discountPrice and priceWithVat, or "0.0" if both
        // are null; a missing id is sent as an empty string.
        viewModel.checkPromo(
            bundleId      = args.product.id ?: "",
            couponCode    = binding.etCode.text.toString(),
            app_id        = LikeActivity.currentApp.appId,
            subTotalPrice = args.product.discountPrice
                ?.toString()
                ?: args.product.priceWithVat?.toString()
                ?: "0.0"
        )
    }

    private fun observePromoStatus() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // handler never touches a cleared binding.
        viewModel.checkPromo
            .observe(viewLifecycleOwner) { onPromoStatusChanged(it) }
    }

    private fun onPromoStatusChanged(state: ResultWrapper<*>?) {
        // A null state or any other status is ignored; Loading swaps the Apply text for the
        // loader, and Failure restores it after showing the error message.
        when (state?.status) {
            Status.Loading -> {
                binding.tvApply.visibility = View.GONE
                binding.load.visibility    = View.VISIBLE
            }
            Status.Success -> handlePromoSuccess(state.data as EsimCheckPromo?)
            Status.Failure -> {
                Toast.makeText(requireContext(), state.error.msg, Toast.LENGTH_SHORT).show()
                binding.tvApply.visibility = View.VISIBLE
                binding.load.visibility    = View.GONE
            }
            else -> Unit
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handlePromoSuccess(promo: EsimCheckPromo?) {
        val currency = args.product.currency ?: ""
        binding.apply {
            load.visibility        = View.GONE
            tvApply.visibility     = View.VISIBLE
            llDiscount.visibility  = View.VISIBLE
            // The code field is disabled so that the code read later in onBuyClick matches the
            // code that was checked.
            etCode.isEnabled       = false

            tvDiscount.text    = formatPrice(promo?.totalDiscount, currency)
            tvAfterPrice.text  = formatPrice(promo?.priceAfterDiscount, currency)
            tvTotal.text       = formatPrice(promo?.priceAfterDiscountWithVat, currency)
        }
        promoApplied      = true
        priceAfterDiscount = promo?.priceAfterDiscount?.toString() ?: "0.0"

        // VAT is the difference between the total and the price after discount
        val afterDiscount = promo?.priceAfterDiscount ?: 0.0
        val total         = promo?.priceAfterDiscountWithVat ?: 0.0
        // For example, a priceAfterDiscount of 80.0 and a priceAfterDiscountWithVat of 92.0 show a
        // VAT of 12.0.
        binding.tvVat.text = formatPrice(total - afterDiscount, currency)
    }

    // ── Buy ───────────────────────────────────────────────────────────────────

    private fun onBuyClick() {
        // With a promo, the stored priceAfterDiscount text is sent. Without one, the first
        // non-null of discountPriceWithVat and priceWithVat is sent, falling back to 0.0.
        val finalPrice = if (promoApplied) {
            priceAfterDiscount
        } else {
            (
                    args.product.discountPriceWithVat
                        ?: args.product.priceWithVat
                        ?: 0.0
                    ).toString()
        }

        // If initView returned early, yaActivity is null and this call does nothing.
        yaActivity?.launchPayment(
            bundleID    = args.product.id ?: "",
            serviceName = args.product.bundleName ?: "",
            price       = finalPrice,
            iccid       = args.iccid,
            couponCode  = if (promoApplied) binding.etCode.text.toString() else null,
        )
    }

    // ── Price binding ─────────────────────────────────────────────────────────

    @SuppressLint("SetTextI18n")
    private fun bindWithPriceLogic(product: EsimProductDetails) {
        val currency         = product.currency ?: ""
        val originalPrice    = product.price ?: 0.0
        val originalVat      = product.priceWithVat ?: 0.0
        val discountPrice    = product.discountPrice ?: 0.0
        val discountWithVat  = product.discountPriceWithVat ?: 0.0
        // VAT always comes from the discount pair. For example, a discountPrice of 80.0 and a
        // discountPriceWithVat of 92.0 give 12.0, in either branch below.
        val vat              = discountWithVat - discountPrice

        binding.apply {
            tvTtile.text    = product.bundleName ?: ""
            tvDuration.text = "${product.duration ?: 0} ${getString(R.string.days)}"

            val dataUnit = product.dataUnit
            // For example, a data value of 5 with a dataUnit of "GB" shows "5 GB"; a null or empty
            // unit shows just "5".
            tvData.text  = if (!dataUnit.isNullOrEmpty())
                "${product.data ?: 0} $dataUnit"
            else
                "${product.data ?: 0}"

            Glide.with(requireContext()).load(product.bundleImage).into(ivFlag)

            when {
                // No discount — show original price vs original with VAT
                discountPrice == 0.0 || discountPrice == originalVat -> {
                    tvSub.text   = formatPrice(originalPrice, currency)
                    tvTotal.text = formatPrice(originalVat, currency)
                }
                // Has discount — show discounted price and discounted price with VAT
                else -> {
                    val before = formatPrice(discountPrice, currency)
                    val after  = formatPrice(discountWithVat, currency)
                    tvSub.text   = before
                    tvTotal.text = after
                }
            }

            tvVat.text = formatPrice(vat, currency)
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    // Formats the amount followed by the currency; the amount is left empty if formatting fails
    private fun formatPrice(amount: Double?, currency: String): String {
        // A null amount is formatted as 0.0. If formatting throws, only the currency remains, and
        // trim removes the stray space, or the whole text when the currency is empty too.
        val formatted = try { AppUtils.formatAmount(amount ?: 0.0) } catch (e: Exception) { "" }
        return "$formatted $currency".trim()
    }

    private fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of the given view picks the window whose soft keyboard is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Assigned in initView; it stays null if the host check fails.
     */
    private var yaActivity: YHActivity? = null

    companion object {
        /**
         * These static entry points ignore their binding and view parameters and simply forward to
         * the given sheet's private handlers.
         */
        @JvmStatic
        fun onApplyPromoClick(sheet: CheckOutBottomSheet, binding: FragmentYaCheckOutBottomSheetBinding, view: View) = sheet.onApplyPromoClick()

        @JvmStatic
        fun onBuyClick(sheet: CheckOutBottomSheet, binding: FragmentYaCheckOutBottomSheetBinding, view: View) = sheet.onBuyClick()
    }
}
