/*
 * Resolves data-binding classes for the one registered layout, activity_3dsecure. A layout
 * resource ID is turned into an internal constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked before Activity3dsecureBindingImpl is built from the views found by
 * mapBindings. Other layouts resolve through the base adapters mapper returned as a dependency.
 */
package com.sylatix.gateway.android

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.like.likecard.R

import binding.Activity3dsecureBindingImpl

import databinding.LayoutIds
import databinding.SparseBindingIds

import errors.ErrorReporter

open class DataBinderMapperImpl : DataBinderMapper() {
    override fun collectDependencies(): MutableList<DataBinderMapper> {
        val result = ArrayList<DataBinderMapper>(1)
        result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
        return result
    }

    override fun getDataBinder(
        bindingComponent: androidx.databinding.DataBindingComponent, view: android.view.View,
        layoutId: Int
    ): ViewDataBinding? {
        // SparseIntArray.get returns 0 for IDs missing from the lookup, so unregistered layouts
        // skip to return null.
        var localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
        if (localizedLayoutId > 0) {
            val tag = view.getTag()
            if (tag == null) {
                throw RuntimeException("view must have a tag")
            }
            when (localizedLayoutId) {
                LAYOUT_ACTIVITY3DSECURE -> {
                    // Only the exact tag string builds the binding. Any other tag is passed to
                    // ErrorReporter.fail, and null is returned if that call comes back.
                    if ("layout/activity_3dsecure_0" == tag) {
                        // Root, toolbar, web view and progress bar of activity_3dsecure
                        val bindings = ViewDataBinding.mapBindings(
                            bindingComponent, view, 4, null, Activity3dsecureBindingImpl.sViewsWithIds
                        )
                        val binding = Activity3dsecureBindingImpl(
                            bindingComponent, view, 0,
                            bindings[3] as ProgressBar, bindings[1] as Toolbar, bindings[2] as WebView
                        )
                        // Setting every dirty bit and then calling invalidateAll makes the first
                        // binding pass update all views.
                        binding.mDirtyFlags = -1L
                        (bindings[0] as LinearLayout).setTag(null)
                        binding.setRootTag(view)
                        binding.invalidateAll()
                        return binding
                    }

                    ErrorReporter.fail("The tag for activity_3dsecure is invalid. Received: $tag")
                }

            }
            return null
        }
        return null
    }

    override fun getDataBinder(
        bindingComponent: androidx.databinding.DataBindingComponent, view: Array<android.view.View>?,
        layoutId: Int
    ): ViewDataBinding? {
        if (view == null || view.size == 0) {
            return null;
        }
        //Get the version of the layout
        var localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
        // The multi-root variant only checks that a tag exists, because no multi-root layout is
        // registered here, so it always returns null.
        if (localizedLayoutId > 0) {
            val tag = view[0].getTag()
            if (tag == null) {
                throw RuntimeException("view must have a tag")
            }
        }
        return null
    }

    /**
     * Both a null tag and an unknown tag give 0.
     */
    override fun getLayoutId(tag: String?): Int {
        if (tag == null) {
            return 0
        }
        val tmpVal = LayoutIds.sKeys.get(tag);
        return if (tmpVal == null) 0 else tmpVal
    }

    override fun convertBrIdToString(localId: Int): String? {
        return SparseBindingIds.sKeys.get(localId)
    }

    companion object {

        /**
         * Internal constants must be above 0, because the lookup returns 0 for layouts that were
         * not registered.
         */
        private const val LAYOUT_ACTIVITY3DSECURE = 1
        @JvmField
        val INTERNAL_LAYOUT_ID_LOOKUP = SparseIntArray(1)

        init {
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_3dsecure, LAYOUT_ACTIVITY3DSECURE)
        }


    }
}
