/*
 * Binds the sub-categories screen's layout, a categories RecyclerView plus four included layouts
 * (block-app, campaign, footer and header), each wrapped in its own binding class. inflate builds
 * the view tree from R.layout.activity_lc_sub_categories and hands its root to bind. bind looks up
 * the children in a fixed order and returns an instance only if all five are found; otherwise it
 * reports the first missing ID through AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcSubCategoriesBinding implements ViewBinding {

    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    /**
     * Binding for the included campaign layout, created from the view found under
     * R.ViewIds.campaign.
     */
    @NonNull
    public final ViewLcCampaignBinding campaign;

    @NonNull
    public final RecyclerView categoriesGrid;

    @NonNull
    public final ViewLcFooterBinding footer;

    @NonNull
    public final ViewLcHeaderBinding header;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityLcSubCategoriesBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcCampaignBinding campaign,
            @NonNull RecyclerView categoriesGrid, @NonNull ViewLcFooterBinding footer,
            @NonNull ViewLcHeaderBinding header) {
        this.rootView = rootView;
        this.blockAppLayout = blockAppLayout;
        this.campaign = campaign;
        this.categoriesGrid = categoriesGrid;
        this.footer = footer;
        this.header = header;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLcSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLcSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; a non-null parent is required when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_lc_sub_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLcSubCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the reporting code, with id still holding the ID that
        // was not found.
        missingId: {
            id = R.ViewIds.block_app_layout;
            View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockAppLayout == null) {
                break missingId;
            }
            ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

            id = R.ViewIds.campaign;
            View campaign = ViewBindings.findChildViewById(rootView, id);
            if (campaign == null) {
                break missingId;
            }
            ViewLcCampaignBinding binding_campaign = ViewLcCampaignBinding.bind(campaign);

            id = R.ViewIds.categories_grid;
            // The unchecked generic cast means a view with this ID that is not a RecyclerView
            // throws ClassCastException here.
            RecyclerView categoriesGrid = ViewBindings.findChildViewById(rootView, id);
            if (categoriesGrid == null) {
                break missingId;
            }

            id = R.ViewIds.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

            id = R.ViewIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

            // The root must be a RelativeLayout for this cast to succeed; the five arguments
            // follow the constructor's parameter order.
            return new ActivityLcSubCategoriesBinding((RelativeLayout) rootView, binding_blockAppLayout,
                    binding_campaign, categoriesGrid, binding_footer, binding_header);
        }
        // A required child view was not found; report it by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the footer is absent, id is R.ViewIds.footer and its full resource
        // name is logged; the header lookup is never tried.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
