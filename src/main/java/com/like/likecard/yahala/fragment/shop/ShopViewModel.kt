/*
 * Loads the shop screen's banners, categories and sub-categories. Each fetch runs in its own
 * coroutine and posts its outcome to a result wrapper that the UI observes. All four fetches
 * handle a response the same way: a null response posts a generic localized error, status 1 posts
 * the data, and any other status posts the server's message as an error. The repo must be assigned
 * before any fetch is called. Sub-category listing and search share one wrapper, so whichever
 * finishes last sets what observers see.
 */
package com.like.likecard.yahala.fragment.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.like.likecard.MyApplication
import com.like.likecard.R
import com.like.likecard.yahala.remote.EsimRemoteApi
import com.like.likecard.yahala.util.GeneralResponse.GenericError
import com.like.likecard.yahala.util.GeneralResponse.MutableResultWrapper
import esim.Banner
import esim.EsimCategoryItem
import esim.EsimSubItem
import kotlinx.coroutines.launch

class ShopViewModel : ViewModel() {
    /**
     * Nothing here assigns it, and reading it before assignment throws
     * UninitializedPropertyAccessException, so callers set it before the first fetch.
     */
    lateinit var repo: EsimRemoteApi
    val bannersResult = MutableResultWrapper<List<Banner>>()
    val categoriesResult = MutableResultWrapper<List<EsimCategoryItem>>()
    // Shared by the sub-category listing and the sub-category search
    val subCategoriesResult = MutableResultWrapper<List<EsimSubItem>>()
    /**
     * This is the same object as subCategoriesResult, exposed as a Java field, so observing either
     * one sees results from both getSubCategory and getSubCategorySearch.
     */
    @JvmField val subCategorySearch = subCategoriesResult
    /**
     * Selection and display state lives in the ViewModel so it survives configuration changes
     * alongside the fetched results; no method in this class changes it.
     */
    @JvmField var selectedCategory: EsimCategoryItem? = null
    @JvmField val displayedSubCategories = ArrayList<EsimSubItem>()
    @JvmField var displayedCount = 0

    fun getBanners() {
        // Launching in viewModelScope ties the request to this ViewModel, so it is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            // A non-null response with status 1 posts only when its data is non-null; a null
            // response falls through to the run block below.
            repo.api.getEsimBanner()?.also { message ->
                if (message.status == 1) {
                    message.data?.also { bannersResult.postSuccess(it) }
                } else {
                    bannersResult.postError(GenericError(message.message, null, null, true))
                }
            } ?: kotlin.run {
                // appContext is nullable, so the posted error text can itself be null.
                bannersResult.postError(
                    GenericError(
                        MyApplication.appContext?.resources?.getString(R.string.an_error_occurred),
                        null,
                        null,
                        true
                    )
                )
            }
        }
    }

    fun getCategories() {
        viewModelScope.launch {
            repo.api.getCategories()?.also { message ->
                if (message.status == 1) {
                    message.data?.also { categoriesResult.postSuccess(it) }
                } else {
                    categoriesResult.postError(GenericError(message.message, null, null, true))
                }
            } ?: kotlin.run {
                categoriesResult.postError(
                    GenericError(
                        MyApplication.appContext?.resources?.getString(R.string.an_error_occurred),
                        null,
                        null,
                        true
                    )
                )
            }
        }
    }


    fun getSubCategory(categoryId: String) {
        viewModelScope.launch {
            repo.api.getSubCategories(categoryId)?.also { message ->
                if (message.status == 1) {
                    message.data?.also { subCategoriesResult.postSuccess(it) }
                } else {
                    subCategoriesResult.postError(GenericError(message.message, null, null, true))
                }
            } ?: kotlin.run {
                subCategoriesResult.postError(
                    GenericError(
                        MyApplication.appContext?.resources?.getString(R.string.an_error_occurred),
                        null,
                        null,
                        true
                    )
                )
            }
        }
    }

    fun getSubCategorySearch(categoryId: String) {
        viewModelScope.launch {
            // Results land in the same wrapper as getSubCategory, so if both run at once, the
            // later response replaces the earlier one.
            repo.api.getSubCategoriesSearch(categoryId)?.also { message ->
                if (message.status == 1) {
                    message.data?.also { subCategoriesResult.postSuccess(it) }
                } else {
                    subCategoriesResult.postError(GenericError(message.message, null, null, true))
                }
            } ?: kotlin.run {
                subCategoriesResult.postError(
                    GenericError(
                        MyApplication.appContext?.resources?.getString(R.string.an_error_occurred),
                        null,
                        null,
                        true
                    )
                )
            }
        }
    }


}
