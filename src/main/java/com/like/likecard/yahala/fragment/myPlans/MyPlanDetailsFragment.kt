package com.like.likecard.yahala.fragment.myPlans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaMyPlanDetailsBinding
import com.like.likecard.yahala.fragment.CountriesDialog
import com.like.likecard.yahala.fragment.profile.myOrders.EsimMyOrdersViewModel
import com.like.likecard.yahala.remote.EsimRemoteApi
import esim.OrderDetails

/**
 * One eSIM plan (order): its details, data usage, install guide and activation details to copy,
 * archive or unarchive, and top up its eSIM. Opened from my eSIMs, the order history
 * (fromOrder: no archive action) or right after paying.
 */
class MyPlanDetailsFragment : Fragment() {

    private val viewModel: EsimMyOrdersViewModel by viewModels()

    private var _binding: FragmentYaMyPlanDetailsBinding? = null

    /** The total data text of the plan, shown as the total when the plan is unlimited. */
    var totalDataText = ""

    val selectionHolder: Lazy<SelectionHolder> = lazy { SelectionHolder(requireArguments().getBoolean("fromOrder")) }

    private val orderId get() = requireArguments().getString("my_plan_id").toString()

    fun binding() = _binding!!

    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.api = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaMyPlanDetailsBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding()
        b.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        b.ivBack.setOnClickListener { findNavController().navigateUp() }
        b.cardArchive.setOnClickListener { toggleArchive() }
        b.tvCoverage.setOnClickListener { MyPlanDetailsObserver(this, 3).invoke(b.tvCoverage.text.toString()) }
        listOf(b.ivIcC, b.ivFlag, b.ivFlag1, b.ivFlag2, b.ivFlag3, b.ivFlag4).forEach { it.setOnClickListener { openCountriesDialog() } }
        b.carDinstal.setOnClickListener {
            findNavController().navigate(R.id.action_myPlanDetailsFragment_to_esimInstallFragment, bundleOf("my_plan_id" to orderId))
        }
        b.cardPrev.setOnClickListener {
            val order = details() ?: return@setOnClickListener
            findNavController().navigate(R.id.action_myPlanDetailsFragment_to_prevPlansFragment,
                bundleOf("iccid" to order.iccid.toString(), "orderId" to orderId))
        }
        b.btnTopUp.setOnClickListener {
            val order = details() ?: return@setOnClickListener
            findNavController().navigate(R.id.action_myPlanDetailsFragment_to_lcEsimProductsFragment, bundleOf(
                "catId" to order.categoryId, "iso" to order.countryIso.toString(),
                "sub_name" to order.countryName.toString(), "iccid" to order.iccid))
        }
        viewModel.archiveResult.observe(viewLifecycleOwner, Observer<Any?> { MyPlanDetailsObserver(this, 0).invoke(it) })
        viewModel.planUsageResult.observe(viewLifecycleOwner, Observer<Any?> { MyPlanDetailsObserver(this, 1).invoke(it) })
        viewModel.orderDetailsResult.observe(viewLifecycleOwner, Observer<Any?> { MyPlanDetailsObserver(this, 2).invoke(it) })
        if (viewModel.orderDetailsResult.value == null) {
            viewModel.loadOrderDetails(orderId)
            viewModel.loadPlanUsage(orderId)
        }
    }

    private fun details() = viewModel.orderDetailsResult.value?.data as? OrderDetails

    /** Archives the plan, or unarchives it when it is archived (after the last toggle, or as loaded). */
    private fun toggleArchive() {
        val archived = if (viewModel.currentPage >= 0) viewModel.currentPage == 1 else viewModel.archiveState == 1
        if (archived) viewModel.unarchiveOrder(orderId) else viewModel.archiveOrder(orderId)
    }

    fun openCountriesDialog() {
        details()?.countries?.takeIf { it.isNotEmpty() }?.let { CountriesDialog.show(requireContext(), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
