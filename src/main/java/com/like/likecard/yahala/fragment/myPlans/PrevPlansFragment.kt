package com.like.likecard.yahala.fragment.myPlans

import adapters.MyPlansAdapter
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaPrevPlansBinding
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import esim.OrderDetails
import esim.OrderList

/** The plans bought on one eSIM (opened from a plan's details): open one, or top the eSIM up again. */
class PrevPlansFragment : Fragment() {

    private val viewModel: EsimMyPlansViewModel by viewModels()
    private val args: PrevPlansFragmentArgs by navArgs()
    private var _binding: FragmentYaPrevPlansBinding? = null
    val binding get() = _binding!!
    private val plans = ArrayList<OrderDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.repo = EsimRemoteApi(requireActivity() as LikeActivity)
        viewModel.iccid = args.iccid
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaPrevPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeader.text = args.iccid
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivBack2.setOnClickListener { findNavController().navigateUp() }
        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlans.adapter = MyPlansAdapter(plans, { open(it) }, { topUp(it) })
        viewModel.result.observe(viewLifecycleOwner, Observer<Any?> { show(it as ResultWrapper<*>?) })
        if (viewModel.result.value == null) viewModel.loadPlans("1", "", "", "", null)
    }

    private fun show(result: ResultWrapper<*>?) {
        binding.load.visibility = if (result?.status == Status.Loading) View.VISIBLE else View.GONE
        when (result?.status) {
            Status.Failure -> Toast.makeText(requireContext(), result.error.msg, Toast.LENGTH_SHORT).show()
            Status.Success -> {
                plans.clear()
                plans.addAll((result.data as? OrderList)?.items.orEmpty().filter { it.id != args.orderId })
                binding.rvPlans.adapter?.notifyDataSetChanged()
                binding.vEmpty.ll.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
                binding.gContent.visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
            }
            else -> {}
        }
    }

    private fun open(plan: OrderDetails) {
        findNavController().navigate(R.id.action_prevPlansFragment_to_myPlanDetailsFragment, bundleOf("my_plan_id" to plan.id.toString()))
    }

    private fun topUp(plan: OrderDetails) {
        findNavController().navigate(R.id.action_prevPlansFragment_to_lcEsimProductsFragment, bundleOf(
            "catId" to plan.categoryId, "iso" to plan.countryIso.toString(), "sub_name" to plan.countryName.toString(), "iccid" to plan.iccid))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
