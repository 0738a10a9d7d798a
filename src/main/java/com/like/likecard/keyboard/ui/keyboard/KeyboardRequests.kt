package com.like.likecard.keyboard.ui.keyboard

import android.content.Context

import app.order.ResponseObject

import com.like.likecard.common.utilities.AppUtils2
import com.like.likecard.common.utilities.LikeCardUtilities
import com.like.likecard.likecard.Utilities.ApiConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

private val client = OkHttpClient()

/**
 * Posts a form to the store API (ApiConfig.baseUrl + path) with the app's headers, the signed-in
 * user's token among them, off the main thread. A failed call answers status 0 with its reason.
 */
suspend fun keyboardRequest(context: Context, path: String, form: Map<String, String>): ResponseObject =
    withContext(Dispatchers.IO) {
        try {
            val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
            val request = Request.Builder().url(ApiConfig.baseUrl + path).post(body)
            for ((k, v) in AppUtils2.buildRequestHeaders(context)) request.header(k.toString(), v.toString())
            client.newCall(request.build()).execute().use { response ->
                LikeCardUtilities.gson.fromJson(response.body.string(), ResponseObject::class.java)
            }
        } catch (e: Exception) {
            ResponseObject(0, e.message, null, null, null, null, null, null, null)
        }
    }

/** The answer's data read as the given type, or null. */
fun <T> ResponseObject.dataAs(type: Class<T>): T? =
    data?.let { LikeCardUtilities.gson.fromJson(LikeCardUtilities.gson.toJsonTree(it), type) }
