package com.like.likecard.yahala.remote

import com.like.likecard.yahala.model.product_details.EsimProductDetails
import com.like.likecard.yahala.util.ESIM_ARCHIVE
import com.like.likecard.yahala.util.ESIM_BANNER
import com.like.likecard.yahala.util.ESIM_CATEGORIES
import com.like.likecard.yahala.util.ESIM_GET_MY_CARDS
import com.like.likecard.yahala.util.ESIM_GET_MY_ORDERS
import com.like.likecard.yahala.util.ESIM_GET_ORDER_DETAILS
import com.like.likecard.yahala.util.ESIM_GET_USAGE
import com.like.likecard.yahala.util.ESIM_PRODUCTS
import com.like.likecard.yahala.util.ESIM_PRODUCT_DETAILS
import com.like.likecard.yahala.util.ESIM_PROMO
import com.like.likecard.yahala.util.ESIM_SLIDER
import com.like.likecard.yahala.util.ESIM_SUB_CATEGORIES
import com.like.likecard.yahala.util.ESIM_UNARCHIVE
import com.like.likecard.yahala.util.ResponseListObject
import com.like.likecard.yahala.util.ResponseObject
import esim.Banner
import esim.EsimCategoryItem
import esim.EsimCheckPromo
import esim.EsimMyCardItem
import esim.EsimOrderResponse
import esim.EsimProductsNewResponse
import esim.EsimSubCategoryItem
import esim.EsimUsageResponse
import esim.OrderDetails
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import slider.ResponseSlider

/** The eSIM API (paths in Constants.kt) as EsimRemoteDataSource calls it. */
interface EsimServices {
    @GET(ESIM_CATEGORIES)
    suspend fun getCategories(): Response<ResponseListObject<EsimCategoryItem>>

    @FormUrlEncoded
    @POST(ESIM_ARCHIVE)
    suspend fun archiveEsim(@Field("orderId") id: String): Response<ResponseListObject<Any>>

    @FormUrlEncoded
    @POST(ESIM_UNARCHIVE)
    suspend fun unarchiveEsim(@Field("orderId") id: String): Response<ResponseListObject<Any>>

    @GET(ESIM_GET_MY_CARDS)
    suspend fun getMyEsims(): Response<ResponseListObject<EsimMyCardItem>>

    @GET(ESIM_BANNER)
    suspend fun getEsimBanner(): Response<ResponseListObject<Banner>>

    @GET(ESIM_SLIDER)
    suspend fun getEsimSlider(@Query("orderId") esimId: String): Response<ResponseObject<ResponseSlider>>

    @GET(ESIM_GET_MY_ORDERS)
    suspend fun getMyOrders(
        @Query("status") status: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("archived") archived: String? = null,
        @Query("iccid") iccid: String? = null,
    ): Response<ResponseObject<EsimOrderResponse>>

    @GET(ESIM_GET_ORDER_DETAILS)
    suspend fun getOrderDetails(@Query("orderId") orderId: String): Response<ResponseObject<OrderDetails>>

    @GET(ESIM_GET_USAGE)
    suspend fun getOrderUsage(@Query("orderId") orderId: String): Response<ResponseObject<EsimUsageResponse>>

    @GET(ESIM_SUB_CATEGORIES)
    suspend fun getSubCategories(@Query("categoryId") categoryId: String): Response<ResponseListObject<EsimSubCategoryItem>>

    @GET(ESIM_SUB_CATEGORIES)
    suspend fun getSubCategoriesSearch(@Query("keyword") keyword: String): Response<ResponseListObject<EsimSubCategoryItem>>

    @GET(ESIM_PRODUCTS)
    suspend fun getProducts(
        @Query("categoryId") categoryId: String,
        @Query("keyword") keyword: String,
    ): Response<ResponseObject<EsimProductsNewResponse>>

    @GET(ESIM_PRODUCT_DETAILS)
    suspend fun getProductDetails(@Query("productId") productId: String): Response<ResponseObject<EsimProductDetails>>

    @FormUrlEncoded
    @POST(ESIM_PROMO)
    suspend fun validateEsimPromo(
        @Field("productId") productId: Int,
        @Field("couponCode") promoCode: String,
        @Field("appId") name: String,
        @Field("finalAmount") phone: String,
    ): Response<ResponseObject<EsimCheckPromo>>
}
