package com.like.likecard.yahala.fragment.product.list

import adapters.ProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaEsimProductsBinding
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import esim.ProductItem
import kotlinx.coroutines.launch

/** The plans of one country (for a new eSIM, or to top up the eSIM in the iccid argument). */
class EsimProductsFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<EsimProductsViewModel> = viewModels()

    @JvmField
    val args: Lazy<EsimProductsFragmentArgs> = navArgs()

    @JvmField
    val items = ArrayList<ProductItem>()

    @JvmField
    val adapter: Lazy<ProductAdapter> = lazy { ProductAdapter(items, ProductListCallback(this, 1) as (ProductItem) -> Unit) }

    private var _binding: FragmentYaEsimProductsBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYaEsimProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeader.text = args.value.subName
        binding.tvSim.text = args.value.iccid
        binding.tvSim.visibility = if (args.value.iccid.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.adapter = adapter.value
        ProductListCallback(this, 0).invoke(null)
        if (viewModel.value.result.value == null) loadProducts()
    }

    /** Asks the server for the country's plans; the result goes to the view model's result. */
    private fun loadProducts() {
        val vm = viewModel.value
        if (vm.api == null) vm.api = EsimRemoteApi(requireActivity() as LikeActivity)
        vm.result.postLoading()
        vm.viewModelScope.launch {
            val response = vm.api.api.getProducts(args.value.catId.toString(), args.value.iso)
            when {
                response == null -> vm.result.postError(GenericError(MyApplication.appContext?.getString(R.string.an_error_occurred), null, null, true))
                response.status == 1 && response.data != null -> vm.result.postSuccess(response.data)
                else -> vm.result.postError(GenericError(response.message, null, null, true))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
