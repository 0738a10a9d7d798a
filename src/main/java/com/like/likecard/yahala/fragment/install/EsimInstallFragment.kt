package com.like.likecard.yahala.fragment.install

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaEsimInstallBinding
import com.like.likecard.yahala.fragment.profile.myOrders.EsimMyOrdersViewModel
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import esim.OrderDetails

/** How to install an ordered eSIM: by its QR code or by hand, and the how-to-access-data slides. */
class EsimInstallFragment : Fragment() {

    private val viewModel: EsimMyOrdersViewModel by viewModels()
    private var _binding: FragmentYaEsimInstallBinding? = null
    val binding get() = _binding!!
    private var byQr = true

    private val orderId get() = requireArguments().getString("my_plan_id").toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.api = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimInstallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.cardQr.setOnClickListener { byQr = true; show() }
        binding.cardManual.setOnClickListener { byQr = false; show() }
        binding.btnSlider.setOnClickListener {
            findNavController().navigate(R.id.action_esimInstallFragment_to_esimSliderFragment, bundleOf("my_plan_id" to orderId))
        }
        viewModel.orderDetailsResult.observe(viewLifecycleOwner, Observer<Any?> { result ->
            val status = (result as ResultWrapper<*>?)?.status
            binding.load.visibility = if (status == Status.Loading) View.VISIBLE else View.GONE
            if (status == Status.Failure) Toast.makeText(requireContext(), result.error.msg, Toast.LENGTH_SHORT).show()
            if (status == Status.Success) show()
        })
        if (viewModel.orderDetailsResult.value == null) viewModel.loadOrderDetails(orderId)
    }

    /** Shows the QR or the manual guide of the order, highlighting the chosen tab. */
    private fun show() {
        val order = viewModel.orderDetailsResult.value?.data as? OrderDetails ?: return
        binding.tvHeader.text = order.bundleName
        binding.cardQr.setCardBackgroundColor(resources.getColor(if (byQr) R.color.orange7 else R.color.white))
        binding.cardManual.setCardBackgroundColor(resources.getColor(if (byQr) R.color.white else R.color.orange7))
        binding.web.loadDataWithBaseURL(null, (if (byQr) order.howToInstallQr else order.howToInstall) ?: "", "text/html", "utf-8", null)
        binding.btnSlider.visibility = if (order.showHowToAccessDataButton == true) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
