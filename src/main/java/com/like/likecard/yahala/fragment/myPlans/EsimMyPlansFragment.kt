package com.like.likecard.yahala.fragment.myPlans

import adapters.MyPlansAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.R
import com.like.likecard.yahala.MainActivity
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.databinding.FragmentYaEsimMyPlansBinding
import com.like.likecard.yahala.remote.EsimRemoteApi
import esim.OrderDetails

/** My eSIMs tab: the user's current and archived plans, paged as the list scrolls. */
class EsimMyPlansFragment : Fragment() {

    val viewModel: EsimMyPlansViewModel by viewModels()

    private var _binding: FragmentYaEsimMyPlansBinding? = null
    val binding get() = _binding!!

    @JvmField
    val plans = ArrayList<OrderDetails>()

    /** 0: current plans, 1: archived plans. */
    @JvmField
    var tabType = 0

    @JvmField
    var page = 1

    @JvmField
    var totalPages = 1

    @JvmField
    var canLoadMore = false

    val adapter: MyPlansAdapter by lazy {
        MyPlansAdapter(plans, EsimMyPlansCallback(this, 0) as (OrderDetails) -> Unit, EsimMyPlansCallback(this, 1) as (OrderDetails) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.repo = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimMyPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlans.layoutManager = layoutManager
        binding.rvPlans.adapter = adapter
        binding.rvPlans.addOnScrollListener(PlansScrollListener(this, layoutManager))
        binding.ivBack.setOnClickListener(PlansBackClickListener(this, 0))
        binding.ivBack2.setOnClickListener(PlansBackClickListener(this, 1))
        binding.cardQr.setOnClickListener(PlansTabClickListener(binding, this, 0))
        binding.cardManual.setOnClickListener(PlansTabClickListener(binding, this, 1))
        binding.vEmpty.btnBuy.setOnClickListener { MainActivity.binding.bottomNav.selectedItemId = R.id.lcEsimShopFragment }
        viewModel.result.observe(viewLifecycleOwner, Observer<Any?> { EsimMyPlansCallback(this, 2).invoke(it) })
        if (LikeCardUtilities.getCurrentUser() == null) {
            binding.vEmpty.ll.visibility = View.VISIBLE
            binding.rvPlans.visibility = View.GONE
        } else if (plans.isEmpty()) {
            binding.cardQr.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
