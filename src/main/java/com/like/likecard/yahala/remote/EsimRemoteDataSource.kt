/*
 * Wraps the eSIM endpoints of EsimServices in suspend functions that each ask serviceGenerator for
 * a service, await one call and hand back its parsed body. Caller arguments go straight into the
 * service call, except in checkPromo, which first parses the product id as an Int. The only shared
 * state is the generator built from the activity passed to the constructor, so calls need no set
 * order and can run in any sequence. Failures are logged under the "htt" tag before null is
 * returned.
 */
package com.like.likecard.yahala.remote

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.yahala.util.EsimServiceGenerator
import com.like.likecard.yahala.util.ResponseListObject
import com.like.likecard.yahala.util.ResponseObject
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import esim.Banner
import esim.EsimCategoryItem
import esim.EsimCheckPromo
import esim.EsimMyCardItem
import esim.EsimOrderResponse
import esim.EsimProductsNewResponse
import esim.EsimSubCategoryItem
import esim.EsimUsageResponse
import esim.OrderDetails
import slider.ResponseSlider

/**
 * Every call returns null on a non-2xx status, on a success with no body, and on any thrown
 * exception but a cancellation, which goes on to the caller, so callers cannot tell these cases
 * apart.
 */
class EsimRemoteDataSource(activity: LikeActivity) {

    /**
     * Built once per data source, but every method calls createService on it again for each
     * request instead of keeping one service instance.
     */
    val serviceGenerator = EsimServiceGenerator(activity)

    suspend fun getCategories(): ResponseListObject<EsimCategoryItem>? {
        try {
            // Creating the service inside the try means an exception from the generator also ends
            // as null rather than reaching the caller.
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getCategories()
            // isSuccessful covers status codes 200 to 299, so a 204 or any 2xx with an empty body
            // still returns null through response.body().
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working: if it were swallowed, a cancelled
            // caller would resume with null as if the request had merely failed.
            if (e is CancellationException) throw e
            // A Throwable with no message still logs, because toString on a null message gives the
            // text "null".
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * The id is forwarded unchanged, and the body is typed Any, so callers can read only the
     * shared response envelope, not a typed payload.
     */
    suspend fun archive(id: String): ResponseListObject<Any>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.archiveEsim(id)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Mirrors archive, differing only in the service method it calls.
     */
    suspend fun unarchive(id: String): ResponseListObject<Any>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.unarchiveEsim(id)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Takes no arguments.
     */
    suspend fun getMyEsims(): ResponseListObject<EsimMyCardItem>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getMyEsims()
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Takes no arguments.
     */
    suspend fun getEsimBanner(): ResponseListObject<Banner>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getEsimBanner()
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * The id is sent to getEsimSlider; the function name and the service method name differ, which
     * matters when tracing a request to its endpoint.
     */
    suspend fun getInstallSlider(esimId: String): ResponseObject<ResponseSlider>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getEsimSlider(esimId)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * All five filters are strings forwarded in the same order, so callers format paging numbers
     * themselves, for example page "2" with pageSize "20".
     */
    suspend fun getMyOrders(
        status: String,
        startDate: String,
        endDate: String,
        page: String,
        pageSize: String
    ): ResponseObject<EsimOrderResponse>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getMyOrders(status, startDate, endDate, page, pageSize)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Uses the same order id as getMyOrderDetailsUsage-style calls but returns the order body
     * rather than usage data.
     */
    suspend fun getMyOrderDetails(orderId: String): ResponseObject<OrderDetails>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getOrderDetails(orderId)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Returns usage data for the order from getOrderUsage, a different endpoint from
     * getMyOrderDetails, so the two need separate calls.
     */
    suspend fun getMyOrderUsageDetails(orderId: String): ResponseObject<EsimUsageResponse>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getOrderUsage(orderId)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Lists the subcategories under one category id.
     */
    suspend fun getSubCategories(categoryId: String): ResponseListObject<EsimSubCategoryItem>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getSubCategories(categoryId)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Searches subcategories by keyword instead of by parent id; both searches return the same
     * item type, so one list adapter can show either.
     */
    suspend fun getSubCategoriesSearch(keyword: String): ResponseListObject<EsimSubCategoryItem>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getSubCategoriesSearch(keyword)
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Sends both the category id and the keyword in one request, so a search can be narrowed to a
     * category.
     */
    suspend fun getProducts(categoryId: String, keyword: String): ResponseObject<EsimProductsNewResponse>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getProducts(categoryId, keyword)
            // Writes a log line on every call, success or not, before the status is checked; on a
            // success errorBody() is null and prints as "null".
            Log.d(
                "htt",
                response.message() + "|" + response.code() + "|" + response.errorBody()
                    .toString() + "|" + response
            )
            return if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Fetches a single product by id.
     */
    suspend fun getProductDetails(productId: String): ResponseObject<EsimProductDetails>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            val response = service.getProductDetails(productId)
            return if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }

    /**
     * Name and phone travel with the promo code, so the promo check is made for a specific buyer
     * as well as a product.
     */
    suspend fun checkPromo(
        productId: String,
        promoCode: String,
        name: String,
        phone: String
    ): ResponseObject<EsimCheckPromo>? {
        try {
            val service = serviceGenerator.createService(EsimServices::class.java)
            // toInt throws NumberFormatException for a non-numeric id such as "abc", and the catch
            // turns it into null before any network call is made; "42" becomes 42.
            val response = service.validateEsimPromo(productId.toInt(), promoCode, name, phone)
            return if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("htt", e.message.toString())
            return null
        }
    }
}
