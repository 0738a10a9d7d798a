package com.like.likecard.yahala.fragment.myEsim

import adapters.EsimSheetAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.databinding.FragmentYaMyEsimsBottomSheetBinding
import com.like.likecard.yahala.base.BaseBottomSheetFragment
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import kotlinx.coroutines.launch

/**
 * Before buying a plan: top up one of the user's eSIMs or take a new one. The pick goes back to the
 * plan's details as the "iccid" result ("" for a new eSIM) when the sheet closes.
 */
class MyEsimsBottomSheetFragment :
    BaseBottomSheetFragment<FragmentYaMyEsimsBottomSheetBinding>(R.layout.fragment_ya_my_esims_bottom_sheet, false) {

    override lateinit var binding: FragmentYaMyEsimsBottomSheetBinding

    private val viewModel: MyEsimsViewModel by viewModels()
    private val args: MyEsimsBottomSheetFragmentArgs by navArgs()
    private var pick: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYaMyEsimsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.tvPlanInfo.text = "${args.planData} - ${args.planDuration} ${getString(R.string.days)}"
        binding.tvPrice.text = args.planPrice
        binding.rvEsim.layoutManager = LinearLayoutManager(requireContext())
        binding.cardNew.setOnClickListener {
            pick = ""
            dismiss()
        }
        viewModel.status.observe(viewLifecycleOwner, Observer<Any?> { MyEsimsSheetObserver(this, 0).invoke(it) })
        if (viewModel.status.value == null) loadEsims()
    }

    private fun loadEsims() {
        val vm = viewModel
        if (vm.remoteSource == null) vm.remoteSource = EsimRemoteApi(requireActivity() as LikeActivity)
        vm.status.postLoading()
        vm.viewModelScope.launch {
            val response = vm.remoteSource.api.getMyEsims()
            when {
                response == null -> vm.status.postError(GenericError(MyApplication.appContext?.getString(R.string.an_error_occurred), null, null, true))
                response.status == 1 -> vm.status.postSuccess(response.data.orEmpty())
                else -> vm.status.postError(GenericError(response.message, null, null, true))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val picked = pick ?: (binding.rvEsim.adapter as? EsimSheetAdapter)?.picked?.iccid
        val details = findNavController().previousBackStackEntry
        super.onDismiss(dialog)
        if (picked != null) details?.savedStateHandle?.set("iccid", picked)
    }
}
