package com.like.likecard.yahala.fragment.install

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaEsimSliderBinding
import com.like.likecard.databinding.ItemYaSliderBinding
import com.like.likecard.yahala.fragment.profile.myOrders.EsimMyOrdersViewModel
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.ResultWrapper
import com.like.likecard.yahala.util.GeneralResponse.Status
import indicator.IndicatorScrollListener
import slider.Slider

/** The how-to-access-data slides of an ordered eSIM, one page at a time with a page indicator. */
class EsimSliderFragment : Fragment() {

    private val viewModel: EsimMyOrdersViewModel by viewModels()
    private var _binding: FragmentYaEsimSliderBinding? = null
    val binding get() = _binding!!

    private class Holder(val binding: ItemYaSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.api = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.rvSlider.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.rvSlider)
        binding.rvSlider.addOnScrollListener(IndicatorScrollListener(binding.indicator))
        viewModel.installSliderResult.observe(viewLifecycleOwner, Observer<Any?> { result ->
            val status = (result as ResultWrapper<*>?)?.status
            binding.load.visibility = if (status == Status.Loading) View.VISIBLE else View.GONE
            if (status == Status.Failure) Toast.makeText(requireContext(), result.error.msg, Toast.LENGTH_SHORT).show()
            if (status == Status.Success) show((result.data as? List<*>)?.filterIsInstance<Slider>().orEmpty())
        })
        if (viewModel.installSliderResult.value == null)
            viewModel.loadInstallSlider(requireArguments().getString("my_plan_id").toString())
    }

    private fun show(slides: List<Slider>) {
        binding.rvSlider.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemYaSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = slides.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.binding.tvTitle.text = slides[position].title
                holder.binding.tvContent.text = slides[position].description
                Glide.with(holder.itemView).load(slides[position].image).into(holder.binding.ivSlide)
            }
        }
        binding.indicator.c(binding.rvSlider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
