/*
 * Gives typed access to the views of fragment_ya_search: a search card, an autocomplete input, a
 * back icon, a progress indicator, a list and an empty-state panel. inflate always inflates
 * unattached, adds the root to parent only on request, then hands the root to bind. bind resolves
 * each view in order and wraps the empty-state view in ViewYaEmptySearchBinding. When a lookup
 * fails, the id just tried is turned into a resource name and passed to
 * AppCallbacks.logMissingView, and bind returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaSearchBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView carsSearch;

    @NonNull
    public final AutoCompleteTextView etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircularProgressIndicator load;

    @NonNull
    public final RecyclerView rvSubCategories;

    /**
     * Stored as ViewYaEmptySearchBinding, so the empty-state children are reached through this
     * field.
     */
    @NonNull
    public final ViewYaEmptySearchBinding vEmpty;

    private FragmentYaSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carsSearch,
            @NonNull AutoCompleteTextView etSearch, @NonNull ImageView ivBack, @NonNull CircularProgressIndicator load,
            @NonNull RecyclerView rvSubCategories, @NonNull ViewYaEmptySearchBinding vEmpty) {
        this.rootView = rootView;
        this.carsSearch = carsSearch;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.load = load;
        this.rvSubCategories = rvSubCategories;
        this.vEmpty = vEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the root view itself is returned; when attachToParent is true,
        // the add to parent follows explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_ya_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYaSearchBinding bind(@NonNull View rootView) {

        // Kept outside the labeled block so the error path knows which lookup failed; if etSearch
        // is absent, id is R.ViewIds.etSearch when the block is left.
        int id;
        missingId:
        {
            id = R.ViewIds.carsSearch;
            CardView carsSearch = ViewBindings.findChildViewById(rootView, id);
            if (carsSearch == null) {
                break missingId;
            }

            id = R.ViewIds.etSearch;
            AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.ViewIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.ViewIds.load;
            CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.ViewIds.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }

            // The id used here is v_empty, while the field and local are named vEmpty.
            id = R.ViewIds.v_empty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }
            // The nested binding replaces the raw View in the constructor call.
            ViewYaEmptySearchBinding binding_vEmpty = ViewYaEmptySearchBinding.bind(vEmpty);

            // The cast requires the layout root to be a ConstraintLayout.
            return new FragmentYaSearchBinding((ConstraintLayout) rootView, carsSearch, etSearch, ivBack, load,
                    rvSubCategories, binding_vEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // Returned only after the missing view has been reported; callers must handle null.
        return null;
    }
}
