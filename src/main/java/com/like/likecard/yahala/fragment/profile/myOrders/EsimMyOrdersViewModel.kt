/*
 * Loads eSIM orders, order details, plan usage and install slides, and archives or unarchives
 * plans, all through repo.service inside viewModelScope coroutines. Each request posts its result
 * into its own MutableResultWrapper, except that archive and unArchive share archiveResult. Every
 * method follows the same path: a null response posts a generic error, status 1 posts success, and
 * any other status posts the server's message. repo is lateinit, so it must be assigned before any
 * request runs.
 */
package com.like.likecard.yahala.fragment.profile.myOrders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper
import esim.EsimUsageResponse
import esim.OrderDetails
import esim.OrderList
import kotlinx.coroutines.launch
import slider.ResponseSlider

class EsimMyOrdersViewModel : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException inside the
     * launched coroutine, so the wrapper gets no post.
     */
    lateinit var repo: EsimRemoteApi

    var ordersResult = MutableResultWrapper<OrderList>()
    var orderDetailsResult = MutableResultWrapper<OrderDetails>()
    var planUsageResult = MutableResultWrapper<EsimUsageResponse>()
    var installSliderResult = MutableResultWrapper<List<ResponseSlider>>()
    /**
     * Shared by archive and unArchive: true means the plan was archived and false means it was
     * unarchived.
     */
    var archiveResult = MutableResultWrapper<Boolean>()

    // 1 after a successful archive, 0 after a successful unarchive
    var currentPage = 0

    /**
     * By default this asks for unarchived, processed orders, with empty strings for orderId and
     * iccid.
     */
    fun getOrders(page: String, archivedOrders: String = "Unarchived", orderId: String? = "", iccid: String? = "", status: String = "Processed") {
        viewModelScope.launch {
            // The service takes these arguments in a different order from this method's
            // parameters: page, iccid, archivedOrders, status, orderId.
            val response = repo.service.orders(page, iccid, archivedOrders, status, orderId)

            if (response != null) {
                if (response.status == 1) {
                    // With status 1 and null data nothing is posted, so observers see no update.
                    // The same holds in getOrderDetails and getPlanUsage.
                    response.data?.let { data ->
                        ordersResult.postSuccess(data)
                    }
                } else {
                    ordersResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                // If appContext or its resources are null, the error carries a null message.
                ordersResult.postError(GenericError(MyApplication.appContext?.resources?.getString(R.string.an_error_occurred), null, null, true))
            }
        }
    }

    fun getOrderDetails(planId: String) {
        viewModelScope.launch {
            val response = repo.service.orderDetails(planId)

            if (response != null) {
                if (response.status == 1) {
                    response.data?.let { data ->
                        orderDetailsResult.postSuccess(data)
                    }
                } else {
                    orderDetailsResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                orderDetailsResult.postError(GenericError(MyApplication.appContext?.resources?.getString(R.string.an_error_occurred), null, null, true))
            }
        }
    }

    fun getPlanUsage(planId: String) {
        viewModelScope.launch {
            val response = repo.service.planUsage(planId)

            if (response != null) {
                if (response.status == 1) {
                    response.data?.let { data ->
                        planUsageResult.postSuccess(data)
                    }
                } else {
                    planUsageResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                // This path and the matching ones in getInstallSlider, archive and unArchive use
                // fixed English text instead of the string resource.
                planUsageResult.postError(GenericError("Something went wrong", null, null, true))
            }
        }
    }

    fun getInstallSlider(planId: String) {
        viewModelScope.launch {
            val response = repo.service.installSlider(planId)

            if (response != null) {
                if (response.status == 1) {
                    // Unlike the other loaders, this posts success even when data or sliders is
                    // null, so observers can receive a null list.
                    installSliderResult.postSuccess(response.data?.sliders)
                } else {
                    installSliderResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                installSliderResult.postError(GenericError("Something went wrong", null, null, true))
            }
        }
    }

    fun archive(planId: String) {
        viewModelScope.launch {
            val response = repo.service.archive(planId)

            if (response != null) {
                if (response.status == 1) {
                    archiveResult.postSuccess(true)
                    // currentPage changes only on success, so a failed archive or unarchive leaves
                    // it as it was.
                    currentPage = 1
                } else {
                    archiveResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                archiveResult.postError(GenericError("Something went wrong", null, null, true))
            }
        }
    }

    fun unArchive(planId: String) {
        viewModelScope.launch {
            val response = repo.service.unarchive(planId)

            if (response != null) {
                if (response.status == 1) {
                    archiveResult.postSuccess(false)
                    // This resets the page to 0 so it pairs with the false posted to
                    // archiveResult.
                    currentPage = 0
                } else {
                    archiveResult.postError(GenericError(response.message, null, null, true))
                }
            } else {
                archiveResult.postError(GenericError("Something went wrong", null, null, true))
            }
        }
    }
}
