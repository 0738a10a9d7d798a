package com.like.likecard.yahala.fragment.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.like.likecard.R
import com.like.likecard.databinding.FragmentYaEsimProfileBinding
import com.like.likecard.yahala.util.getFAQ
import com.like.likecard.yahala.util.getHelpCenter
import com.like.likecard.yahala.util.getPolicy
import com.like.likecard.yahala.util.getTerms
import com.like.likecard.yahala.util.getUserImage
import com.like.likecard.yahala.util.getUserName

/** The eSIM store's profile tab: the signed-in user, the order history and the store's pages. */
class EsimProfileFragment : Fragment() {

    private var _binding: FragmentYaEsimProfileBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvName.text = getUserName()
        if (getUserImage().isNotEmpty()) Glide.with(this).load(getUserImage()).into(binding.avatar)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvMyOrders.setOnClickListener { findNavController().navigate(R.id.action_lcEsimProfileFragment_to_esimMyOrdersFragment) }
        binding.tvTerms.setOnClickListener { open(getTerms()) }
        binding.tvPolicy.setOnClickListener { open(getPolicy()) }
        binding.tvFaq.setOnClickListener { open(getFAQ()) }
        binding.tvHelp.setOnClickListener { open(getHelpCenter()) }
    }

    private fun open(url: String) {
        if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
