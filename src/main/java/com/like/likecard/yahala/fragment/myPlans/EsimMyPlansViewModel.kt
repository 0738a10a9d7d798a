package com.like.likecard.yahala.fragment.myPlans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.remote.EsimServices
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper
import esim.OrderList
import kotlinx.coroutines.launch

/** The user's eSIM plans, a page at a time, current (archived "0") or archived ("1"). */
class EsimMyPlansViewModel : ViewModel() {

    lateinit var repo: EsimRemoteApi

    @JvmField
    val result = MutableResultWrapper<OrderList>()

    /** Only the plans of this eSIM, when set (its previous plans). */
    var iccid: String? = null

    fun loadPlans(page: String, categoryId: String, archived: String, statuses: String, from: String?) {
        result.postLoading()
        viewModelScope.launch {
            val response = try {
                repo.api.serviceGenerator.createService(EsimServices::class.java)
                    .getMyOrders(statuses, from ?: "", "", page, PAGE_SIZE, archived, iccid).body()
            } catch (e: Exception) {
                null
            }
            when {
                response == null -> result.postError(GenericError(MyApplication.appContext?.getString(R.string.an_error_occurred), null, null, true))
                response.status == 1 && response.data != null -> result.postSuccess(response.data!!)
                else -> result.postError(GenericError(response.message, null, null, true))
            }
        }
    }

    companion object {
        const val PAGE_SIZE = "10"
    }
}
