/*
 * Binds the view_ya_empty_search layout: it inflates the layout, finds its single text child and
 * returns typed references to the root and that child. Both inflate overloads end in bind, which
 * can also wrap a view that is already inflated.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ViewYaEmptySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmptyText;

    /**
     * llEmpty and rootView receive the same LinearLayout, because the layout's root is itself the
     * llEmpty view.
     */
    private ViewYaEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull TextView tvEmptyText) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewYaEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewYaEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and bind needs that root to cast it to LinearLayout. The view is then added to the
        // parent by hand.
        View root = inflater.inflate(R.layout.view_ya_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewYaEmptySearchBinding bind(@NonNull View rootView) {
        LinearLayout llEmpty = (LinearLayout) rootView;

        int id = R.ViewIds.tvEmptyText;
        TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyText != null) {
            return new ViewYaEmptySearchBinding((LinearLayout) rootView, llEmpty, tvEmptyText);
        }
        // A missing text view is reported by its resource name.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
