package com.like.likecard.yahala.fragment.shop

import adapter.CategoryAdapter
import adapter.SubCategoryAdapter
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
import com.like.likecard.databinding.FragmentYaEsimShopBinding
import com.like.likecard.yahala.MainActivity
import com.like.likecard.yahala.remote.EsimRemoteApi
import esim.Banner
import esim.EsimCategoryItem
import esim.EsimSubItem

/**
 * The eSIM shop: banners, regions (categories) and the countries of the selected region, shown a
 * page at a time as the list scrolls. A deep link's pending country or plan is opened once the shop
 * is up.
 */
class EsimShopFragment : Fragment() {

    val viewModel: ShopViewModel by viewModels()

    private var _binding: FragmentYaEsimShopBinding? = null
    val binding get() = _binding!!

    /** All countries of the selected region; viewModel.displayedSubCategories holds those shown. */
    @JvmField
    val subCategories = ArrayList<EsimSubItem>()

    @JvmField
    val categoryAdapter: Lazy<CategoryAdapter> = lazy { ShopLazyProvider(this, 0).invoke() as CategoryAdapter }

    @JvmField
    val subCategoryAdapter: Lazy<SubCategoryAdapter> = lazy { ShopLazyProvider(this, 1).invoke() as SubCategoryAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.repo = EsimRemoteApi(requireActivity() as LikeActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSlider.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.adapter = categoryAdapter.value
        binding.rvSubCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubCategories.isNestedScrollingEnabled = false
        binding.rvSubCategories.adapter = subCategoryAdapter.value
        binding.carsSearch.setOnClickListener(EsimShopClickListener(this, 0))
        binding.nestedScroll.setOnScrollChangeListener(EsimShopScrollListener(this))

        viewModel.bannersResult.observe(viewLifecycleOwner, Observer<Any?> { ShopObserver(this, 0).invoke(it) })
        viewModel.categoriesResult.observe(viewLifecycleOwner, Observer<Any?> { ShopObserver(this, 2).invoke(it) })
        viewModel.subCategoriesResult.observe(viewLifecycleOwner, Observer<Any?> { ShopObserver(this, 3).invoke(it) })
        if (viewModel.categoriesResult.value == null) {
            viewModel.getBanners()
            viewModel.getCategories()
        }
        openPendingLink()
    }

    /** Selects a region and loads its countries. */
    fun selectCategory(category: EsimCategoryItem) {
        val changed = viewModel.selectedCategory?.id != category.id || subCategories.isEmpty()
        viewModel.selectedCategory = category
        categoryAdapter.value.notifyDataSetChanged()
        if (changed) {
            binding.load.visibility = View.VISIBLE
            viewModel.getSubCategory(category.id.toString())
        }
    }

    /** Shows the first page of the loaded countries. */
    fun displaySubCategories() {
        viewModel.displayedSubCategories.clear()
        viewModel.displayedCount = 0
        loadMoreSubCategories()
    }

    /** Adds the next page of countries to those shown. */
    fun loadMoreSubCategories() {
        val from = viewModel.displayedCount
        val to = minOf(subCategories.size, from + PAGE_SIZE)
        viewModel.displayedSubCategories.addAll(subCategories.subList(from, to))
        viewModel.displayedCount = to
        subCategoryAdapter.value.notifyDataSetChanged()
    }

    /** Sizes the slider's page indicator to the banners shown. */
    fun showBanners(banners: List<Banner>?) {
        val count = banners?.size ?: 0
        binding.rvSlider.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding.indicator.setNumberOfIndicators(count)
    }

    /** A deep link to a country (/yahalaCountry) or a plan (/yahalaProduct) opens it once. */
    private fun openPendingLink() {
        val nav = findNavController()
        if (!MainActivity.pendingProductId.isNullOrEmpty()) {
            val productId = MainActivity.pendingProductId
            MainActivity.pendingProductId = ""
            nav.navigate(R.id.lcEsimProductDetailsFragment, bundleOf("product_id" to productId, "iccid" to null))
        } else if (!MainActivity.pendingCountryId.isNullOrEmpty()) {
            val iso = MainActivity.pendingCountryId
            val catId = MainActivity.pendingCategoryId
            MainActivity.pendingCountryId = ""
            MainActivity.pendingCategoryId = ""
            nav.navigate(EsimShopToProductsDirections(catId.toString(), iso, iso))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
