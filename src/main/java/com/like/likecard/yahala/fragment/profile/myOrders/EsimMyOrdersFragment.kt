package com.like.likecard.yahala.fragment.profile.myOrders

import adapters.OrdersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaEsimMyOrdersBinding
import com.like.likecard.yahala.remote.EsimRemoteApi
import esim.OrderDetails

/** The eSIM order history (from the profile), paged as the list scrolls; a tap opens the order. */
class EsimMyOrdersFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<EsimMyOrdersViewModel> = viewModels()

    @JvmField
    val orders = ArrayList<OrderDetails>()

    @JvmField
    val ordersAdapter: Lazy<OrdersAdapter> = lazy { OrdersAdapter(orders, EsimMyOrdersCallback(this, 1) as (OrderDetails) -> Unit) }

    @JvmField
    var page = 1

    @JvmField
    var pageSize = 10

    @JvmField
    var totalCount = 1

    @JvmField
    var loadingMore = false

    private var _binding: FragmentYaEsimMyOrdersBinding? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.value.api = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimMyOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlans.layoutManager = layoutManager
        binding.rvPlans.adapter = ordersAdapter.value
        binding.rvPlans.addOnScrollListener(MyOrdersScrollListener(this, layoutManager))
        binding.ivBack.setOnClickListener(MyOrdersBackClickListener(this, 0))
        binding.ivBack2.setOnClickListener(MyOrdersBackClickListener(this, 1))
        viewModel.value.ordersResult.observe(viewLifecycleOwner, Observer<Any?> { EsimMyOrdersCallback(this, 0).invoke(it) })
        if (orders.isEmpty()) viewModel.value.loadOrders(page.toString(), "", pageSize.toString(), "", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
