package com.like.likecard.yahala.fragment.product.details

import adapter.AdditionalAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.activities.YHActivity
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.databinding.FragmentYaEsimProductDetailsBinding
import com.like.likecard.yahala.fragment.CountriesDialog
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import com.like.likecard.yahala.util.GeneralResponse.Utils

/**
 * One plan's details. Buying goes to the checkout sheet: with an eSIM to top up (the iccid argument)
 * straight away, otherwise after picking one of the user's eSIMs or a new one in the my-eSIMs sheet,
 * whose pick comes back as the "iccid" result.
 */
class EsimProductDetailsFragment : Fragment() {

    val viewModel: EsimProductDetailsViewModel by viewModels()

    private var _binding: FragmentYaEsimProductDetailsBinding? = null
    val binding get() = _binding!!

    var product: EsimProductDetails? = null

    private val productId get() = requireArguments().getString("product_id").toString()
    private val iccid get() = requireArguments().getString("iccid")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initRepo(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.ivBack.setOnClickListener(EsimProductDetailsClickListener(this, 0))
        binding.btnTopUp.setOnClickListener(EsimProductDetailsClickListener(this, 1))
        binding.tvCoverage.setOnClickListener(EsimProductDetailsClickListener(this, 2))
        binding.ivIcC.setOnClickListener(EsimProductDetailsClickListener(this, 3))
        binding.ivFlag.setOnClickListener(EsimProductDetailsClickListener(this, 4))
        binding.ivFlag1.setOnClickListener(EsimProductDetailsClickListener(this, 5))
        binding.ivFlag2.setOnClickListener(EsimProductDetailsClickListener(this, 6))
        binding.ivFlag3.setOnClickListener(EsimProductDetailsClickListener(this, 7))
        binding.ivFlag4.setOnClickListener(EsimProductDetailsClickListener(this, 8))
        binding.icCountry.setOnClickListener(EsimProductDetailsClickListener(this, 9))
        binding.tv2.setOnClickListener(EsimProductDetailsClickListener(this, 10))
        viewModel.productData.observe(viewLifecycleOwner, Observer<Any?> { EsimProductDetailsFunction(this, 0).invoke(it) })
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("iccid")
            ?.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("iccid")
                    whenOnTop { EsimProductDetailsFunction(this, 1).invoke(it) }
                }
            })
        if (product == null) viewModel.getProductDetails(productId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bind(details: EsimProductDetails) {
        product = details
        val b = binding
        b.load.visibility = View.GONE
        b.v.visibility = View.GONE
        b.cardInfo.visibility = View.VISIBLE
        b.tvHeader.text = details.bundleName ?: details.title
        Glide.with(this).load(details.bundleImage ?: details.countryImage).into(b.vHeader)
        b.tvData.text = listOfNotNull(details.data, details.dataUnit?.takeIf { it.isNotEmpty() }).joinToString(" ")
        b.tvDuration.text = "${details.duration ?: ""} ${getString(R.string.days)}"
        b.tvCoverage.text = details.countries?.mapNotNull { it?.countryName }?.joinToString(", ") ?: details.countryName
        val flags = listOf(b.ivFlag, b.ivFlag1, b.ivFlag2, b.ivFlag3)
        val countries = details.countries.orEmpty()
        flags.forEachIndexed { i, flag ->
            flag.visibility = if (i < countries.size) View.VISIBLE else View.GONE
            if (i < countries.size) Glide.with(this).load(countries[i]?.countryImage).into(flag)
        }
        b.ivFlag4.visibility = if (countries.size > flags.size) View.VISIBLE else View.GONE
        b.ivFlag4.text = "+${countries.size - flags.size}"
        val info = details.additionalInfo
        b.cardAdditional.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.rvDetails.adapter = info?.let { AdditionalAdapter(it) { text -> copy(text.toString()) } }
        val discounted = details.discountPriceWithVat != null && details.discountPriceWithVat != details.priceWithVat
        b.offerBgEn.visibility = if (discounted) View.VISIBLE else View.GONE
        b.offerBgAr.visibility = View.GONE
        if (discounted)
            Utils.formatDiscountedPriceText(b.btnTopUp, getString(R.string.buy_for), details.discountPriceWithVat.toString(),
                details.priceWithVat.toString(), details.currency ?: "")
        else
            Utils.formatPriceText(b.btnTopUp, details.priceWithVat.toString(), details.currency)
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(requireContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    /** Runs action once this screen is the current one again (the my-eSIMs sheet has closed). */
    private fun whenOnTop(action: () -> Unit) {
        findNavController().addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                if (destination.id != R.id.lcEsimProductDetailsFragment) return
                controller.removeOnDestinationChangedListener(this)
                action()
            }
        })
    }

    /** Opens the checkout sheet for the loaded plan, for a new eSIM (iccid null) or to top up iccid. */
    private fun openCheckout(iccid: String?) {
        val details = product ?: return
        findNavController().navigate(ProductDetailsFragmentDirections.actionLcEsimProductDetailsFragmentToCheckOutBottomSheet(details, iccid))
    }

    companion object {
        @JvmStatic
        fun handleResult(fragment: EsimProductDetailsFragment, result: ResultWrapper<*>?): Any {
            val b = fragment._binding ?: return Unit
            when (result?.status) {
                Status.Loading -> {
                    b.load.visibility = View.VISIBLE
                    b.cardInfo.visibility = View.GONE
                }
                Status.Failure -> {
                    b.load.visibility = View.GONE
                    Toast.makeText(fragment.requireContext(), result.error.msg, Toast.LENGTH_SHORT).show()
                    fragment.findNavController().navigateUp()
                }
                Status.Success -> (result.data as? EsimProductDetails)?.let { fragment.bind(it) }
                else -> {}
            }
            return Unit
        }

        /** The eSIM picked in the my-eSIMs sheet ("" for a new eSIM) goes to checkout. */
        @JvmStatic
        fun handleText(fragment: EsimProductDetailsFragment, iccid: String): Any {
            fragment.openCheckout(iccid.ifEmpty { null })
            return Unit
        }

        @JvmStatic
        fun onClickCase0(fragment: EsimProductDetailsFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        /** Buy: signed-in users top up the given eSIM, or pick one of theirs (or a new one) first. */
        @JvmStatic
        fun onClickCase1(fragment: EsimProductDetailsFragment, view: View) {
            val details = fragment.product ?: return
            if (LikeCardUtilities.getCurrentUser() == null) {
                (fragment.requireActivity() as YHActivity).showLogin(false)
                return
            }
            val iccid = fragment.iccid
            if (!iccid.isNullOrEmpty()) {
                fragment.openCheckout(iccid)
            } else {
                fragment.findNavController().navigate(
                    ProductDetailsFragmentDirections.actionLcEsimProductDetailsFragmentToMyEsimsBottomSheetFragment(
                        details.id.toString(),
                        listOfNotNull(details.data, details.dataUnit).joinToString(" "),
                        details.duration.toString(),
                        "${details.discountPriceWithVat ?: details.priceWithVat ?: ""} ${details.currency ?: ""}".trim(),
                    )
                )
            }
        }

        @JvmStatic
        fun onClickCase2(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase3(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase4(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase5(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase6(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase7(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase8(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase9(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()

        @JvmStatic
        fun onClickCase10(fragment: EsimProductDetailsFragment, view: View) = fragment.showCountries()
    }

    private fun showCountries() {
        product?.countries?.takeIf { it.isNotEmpty() }?.let { CountriesDialog.show(requireContext(), it) }
    }
}
