package com.like.likecard.yahala.fragment.shop

import adapter.SubCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaSearchBinding
import com.like.likecard.yahala.MainActivity
import com.like.likecard.yahala.remote.EsimRemoteApi
import esim.EsimSubItem

/**
 * Country search of the eSIM shop: the typed name is suggested from the local country list and
 * searched on the server when the keyboard's search key is pressed.
 */
class SearchFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<ShopViewModel> = viewModels()

    @JvmField
    val searchResults = ArrayList<EsimSubItem>()

    @JvmField
    val resultsAdapter: Lazy<SubCategoryAdapter> = lazy { ShopLazyProvider(this, 2).invoke() as SubCategoryAdapter }

    private var _binding: FragmentYaSearchBinding? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.value.repo = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSubCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubCategories.adapter = resultsAdapter.value
        binding.etSearch.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
            MainActivity.localSearchItems.mapNotNull { it.name }))
        binding.etSearch.onItemClickListener = SearchItemClickListener(this)
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.ivBack.setOnClickListener(EsimShopClickListener(this, 2))
        viewModel.value.subCategorySearch.observe(viewLifecycleOwner, Observer<Any?> { SearchObserver(this, 0).invoke(it) })
        if (searchResults.isEmpty()) {
            binding.rvSubCategories.visibility = View.GONE
            binding.vEmpty.llEmpty.visibility = View.VISIBLE
            binding.vEmpty.tvEmptyText.text = getString(R.string.follow_a_search_yahala)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
