/*
 * Gives typed access to the views of activity_sa_forget_password: the email field, the send and
 * back buttons, two text views, a linear container and the nested block_app_layout. The inflate
 * overloads build the tree and pass it to bind. bind looks up each required child in order, wraps
 * the nested layout in ViewSaBlockAppBinding and constructs the binding. If a child is missing, it
 * logs the first missing id's resource name and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaForgetPasswordBinding implements ViewBinding {
    /**
     * The layout's root, shared with frameLayout11 and handed out by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    /**
     * Holds a nested binding object, not a View, made from the block_app_layout container.
     */
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    @NonNull
    public final EditText email;

    /**
     * Same object as rootView; bind fills it by a cast rather than an id lookup, so it can never
     * be reported missing.
     */
    @NonNull
    public final ConstraintLayout frameLayout11;

    @NonNull
    public final LinearLayout frameLayout13;

    @NonNull
    public final Button send;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView64;

    private ActivitySaForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull EditText email,
            @NonNull ConstraintLayout frameLayout11, @NonNull LinearLayout frameLayout13,
            @NonNull Button send, @NonNull TextView textView60, @NonNull TextView textView64) {
        this.rootView = rootView;
        this.back = back;
        this.blockAppLayout = blockAppLayout;
        this.email = email;
        this.frameLayout11 = frameLayout11;
        this.frameLayout13 = frameLayout13;
        this.send = send;
        this.textView60 = textView60;
        this.textView64 = textView64;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. The parent is used
        // only for layout params here and for addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sa_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaForgetPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step records its id before searching, so a break leaves id at the failed view.
            // email is checked after block_app_layout, so if both back and email are absent, only
            // back is logged.
            id = R.ViewIds.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.ViewIds.block_app_layout;
            View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockAppLayout == null) {
                break missingId;
            }
            ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

            id = R.ViewIds.email;
            // The found view is cast to EditText on assignment; a view of another type under this
            // id throws instead of being logged.
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout; it
            // cannot trigger the missing-view path.
            ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

            id = R.ViewIds.frameLayout13;
            LinearLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout13 == null) {
                break missingId;
            }

            id = R.ViewIds.send;
            Button send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.ViewIds.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.ViewIds.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; rootView is passed both as the root and
            // as frameLayout11.
            return new ActivitySaForgetPasswordBinding((ConstraintLayout) rootView, back,
                    binding_blockAppLayout, email, frameLayout11, frameLayout13, send, textView60, textView64);
        }
        // Turns the numeric id into its resource name, such as one ending in id/send, for the log
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
