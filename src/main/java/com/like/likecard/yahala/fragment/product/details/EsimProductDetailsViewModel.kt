/*
 * Loads eSIM product details and checks promo codes through EsimRemoteApi, publishing each call's
 * outcome into its own MutableResultWrapper for observers. Each request first posts loading, then
 * runs in viewModelScope. It posts success with the response data when status is 1, an error with
 * the response message for any other status, and a fallback error when there is no response.
 * initRepo must run before either request, because repo is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.like.likecard.yahala.fragment.product.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper
import esim.EsimCheckPromo
import kotlinx.coroutines.launch

class EsimProductDetailsViewModel: ViewModel() {

     val productData= MutableResultWrapper<EsimProductDetails>()
    val checkPromo= MutableResultWrapper<EsimCheckPromo>()
     private lateinit var repo: EsimRemoteApi

    fun checkPromo(
        bundleId: String,
        couponCode: String,
        app_id: String,
        subTotalPrice: String
    ) {

        checkPromo.postLoading()
        viewModelScope.launch {
            val response= repo.api.checkPromo(bundleId, couponCode, app_id, subTotalPrice)

            if (response!=null){
                if (response.status==1){
                    // With status 1 but null data, nothing is posted after loading.
                    response.data?.let { data-> checkPromo.postSuccess(data) }
                }else{
                    checkPromo.postError(GenericError(response.message, null, null, true))
                }
            }else{
                checkPromo.postError(GenericError("Something went wrong", null, null, true))
            }
        }
    }

     fun getProductDetails(productId: String) {
         productData.postLoading()
         viewModelScope.launch {
             val response= repo.api.getProductDetails(productId)

             if (response!=null){
                 if (response.status==1){
                     response.data?.let { data->
                         productData.postSuccess(data)
                     }
                 }else{
                     productData.postError(GenericError(response.message, null, null, true))
                 }
             }else{
                 // The fallback text is read from app resources; if appContext is null, the error
                 // message is null.
                 productData.postError(GenericError(
                             MyApplication.appContext
                                 ?.resources
                                 ?.getString(R.string.an_error_occurred),
                             null,
                             null,
                             true
                         )
                 )
             }
         }
     }

    /**
     * Each call builds a new EsimRemoteApi for the given activity and replaces any earlier one.
     */
    fun initRepo(activity: LikeActivity) {
        repo= EsimRemoteApi(activity)
    }

}
