/*
 * Connects the views of the layout activity_sa_email_verify to typed fields, so an activity can
 * reach the PIN entry, the resend text and countdown, and the verify button without doing its own
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind finds each
 * required child in a fixed order, wraps block_app_layout in a nested binding and builds the
 * instance. If any child is missing, bind logs that child's resource name and returns null
 * instead.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.chaos.view.PinView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaEmailVerifyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as frameLayout11.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    /**
     * Holds a nested binding object rather than a View, built from the block_app_layout container.
     */
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    /**
     * Never looked up by id: bind fills it by casting the root, so it is always the object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout frameLayout11;

    @NonNull
    public final LinearLayout frameLayout13;

    @NonNull
    public final PinView pin;

    @NonNull
    public final TextView resend;

    @NonNull
    public final CountdownView resendTimer;

    @NonNull
    public final TextView resendTxt;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final Button verify;

    /**
     * Private, so instances come only from bind, which has already found every view passed here.
     */
    private ActivitySaEmailVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ConstraintLayout frameLayout11,
            @NonNull LinearLayout frameLayout13, @NonNull PinView pin, @NonNull TextView resend,
            @NonNull CountdownView resendTimer, @NonNull TextView resendTxt, @NonNull TextView textView54,
            @NonNull TextView textView60, @NonNull TextView textView64, @NonNull Button verify) {
        this.rootView = rootView;
        this.back = back;
        this.blockAppLayout = blockAppLayout;
        this.frameLayout11 = frameLayout11;
        this.frameLayout13 = frameLayout13;
        this.pin = pin;
        this.resend = resend;
        this.resendTimer = resendTimer;
        this.resendTxt = resendTxt;
        this.textView54 = textView54;
        this.textView60 = textView60;
        this.textView64 = textView64;
        this.verify = verify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until it is added to a container.
     */
    @NonNull
    public static ActivitySaEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it is then used to add the root.
     */
    @NonNull
    public static ActivitySaEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still supplies layout
        // params, and bind then receives the layout's own root rather than the parent it would
        // otherwise return.
        View root = inflater.inflate(R.layout.activity_sa_email_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null rather than throwing when a view is missing, so a caller must check the result
     * before using any field.
     */
    @NonNull
    public static ActivitySaEmailVerifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it holds the id that failed.
            // Lookups run in field order, so if pin and verify were both absent, only pin would be
            // reported.
            id = R.ViewIds.back;
            // The assignment casts the found view to ImageButton. A view with this id but of
            // another type throws ClassCastException here rather than taking the missing path.
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.ViewIds.block_app_layout;
            View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockAppLayout == null) {
                break missingId;
            }
            // Wraps the container found above in the nested binding stored in blockAppLayout.
            ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

            // This is a cast, not a lookup. It throws ClassCastException if the root is not a
            // ConstraintLayout and never leads to the missing-view log.
            ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

            id = R.ViewIds.frameLayout13;
            LinearLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout13 == null) {
                break missingId;
            }

            id = R.ViewIds.pin;
            PinView pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = R.ViewIds.resend;
            TextView resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.ViewIds.resend_timer;
            CountdownView resendTimer = ViewBindings.findChildViewById(rootView, id);
            if (resendTimer == null) {
                break missingId;
            }

            id = R.ViewIds.resend_txt;
            TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
            if (resendTxt == null) {
                break missingId;
            }

            id = R.ViewIds.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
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

            id = R.ViewIds.verify;
            Button verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView fills both the root field and
            // frameLayout11.
            return new ActivitySaEmailVerifyBinding((ConstraintLayout) rootView, back,
                    binding_blockAppLayout, frameLayout11, frameLayout13, pin, resend, resendTimer, resendTxt, textView54, textView60, textView64, verify);
        }
        // getResourceName turns the number into a name of the form package:id/entry. For example,
        // the log shows a name ending in id/resend_timer when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // Callers of bind and of both inflate overloads receive this null unchanged.
        return null;
    }
}
