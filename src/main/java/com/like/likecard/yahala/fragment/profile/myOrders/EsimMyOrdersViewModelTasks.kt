// The coroutine bodies EsimMyOrdersViewModel.java launches (by these names) in its viewModelScope.
@file:Suppress("ClassName")

package com.like.likecard.yahala.fragment.profile.myOrders

import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private fun anError() = GenericError(MyApplication.appContext?.resources?.getString(R.string.an_error_occurred), null, null, true)

/** Posts a reply's data on success (status 1), else its message, or the generic error when there was no reply. */
private fun <T> MutableResultWrapper<Any?>.post(status: Int?, data: T?, message: String?, hasReply: Boolean) {
    when {
        !hasReply -> postError(anError())
        status == 1 -> postSuccess(data)
        else -> postError(GenericError(message, null, null, true))
    }
}

@Suppress("UNCHECKED_CAST")
private val MutableResultWrapper<*>.any get() = this as MutableResultWrapper<Any?>

class LoadOrdersTask(
    private val vm: EsimMyOrdersViewModel, private val page: String, private val categoryId: String?,
    private val pageSize: String, private val statuses: String?, private val from: String?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.getMyOrders(statuses ?: "", from ?: "", "", page, pageSize)
        vm.ordersResult.any.post(r?.status, r?.data, r?.message, r != null)
    }
}

class LoadOrderDetailsTask(
    private val vm: EsimMyOrdersViewModel, private val orderId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.getMyOrderDetails(orderId)
        vm.orderDetailsResult.any.post(r?.status, r?.data, r?.message, r != null)
    }
}

class LoadPlanUsageTask(
    private val vm: EsimMyOrdersViewModel, private val orderId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.getMyOrderUsageDetails(orderId)
        vm.planUsageResult.any.post(r?.status, r?.data, r?.message, r != null)
    }
}

class LoadInstallSliderTask(
    private val vm: EsimMyOrdersViewModel, private val orderId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.getInstallSlider(orderId)
        vm.installSliderResult.any.post(r?.status, r?.data?.sliders, r?.message, r != null)
    }
}

class ArchiveOrderTask(
    private val vm: EsimMyOrdersViewModel, private val orderId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.archive(orderId)
        if (r?.status == 1) vm.currentPage = 1
        vm.archiveResult.any.post(r?.status, true, r?.message, r != null)
    }
}

class UnarchiveOrderTask(
    private val vm: EsimMyOrdersViewModel, private val orderId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.api.api.unarchive(orderId)
        if (r?.status == 1) vm.currentPage = 0
        vm.archiveResult.any.post(r?.status, false, r?.message, r != null)
    }
}
