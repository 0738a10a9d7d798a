/*
 * Binds the views of activity_sa_gaming_webview: a WebView, an image button named chat_icon and
 * the nested block_app_layout. inflate creates the tree and calls bind. bind finds these three
 * children in order and builds the binding, or logs the first missing id and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaGamingWebviewBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, which throws if
     * the root is of another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding rather than a View, built by ViewSaBlockAppBinding.bind from the
     * block_app_layout container.
     */
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    @NonNull
    public final ImageButton chatIcon;

    @NonNull
    public final WebView web;

    private ActivitySaGamingWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ImageButton chatIcon,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.blockAppLayout = blockAppLayout;
        this.chatIcon = chatIcon;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaGamingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaGamingWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so bind always gets the layout root. The parent supplies layout params, and
        // addView below needs it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sa_gaming_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaGamingWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup. If block_app_layout and chat_icon are found but
            // web is not, id ends as web's id and that name is logged.
            id = R.ViewIds.block_app_layout;
            View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockAppLayout == null) {
                break missingId;
            }
            ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

            id = R.ViewIds.chat_icon;
            ImageButton chatIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }

            id = R.ViewIds.web;
            // The assignment casts to WebView; a view of another type with this id throws rather
            // than reaching the log.
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new ActivitySaGamingWebviewBinding((ConstraintLayout) rootView,
                    binding_blockAppLayout, chatIcon, web);
        }
        // Converts the failed id to a name for the message, such as one ending in id/chat_icon.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
