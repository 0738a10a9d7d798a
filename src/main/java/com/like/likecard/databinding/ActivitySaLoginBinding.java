/*
 * Binds the views of activity_sa_login to typed fields: the mobile field with its country picker
 * and drop-down container, the login button, the emailLogin, facebookLogin, googleLogin and xLogin
 * text views, the terms text and the nested block_app_layout. Either inflate overload builds the
 * tree and passes it to bind. bind finds the sixteen required children in declaration order, wraps
 * block_app_layout in its own binding and constructs the instance. At the first missing child, it
 * logs that id's resource name and returns null.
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

import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaLoginBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; the same object is exposed as frameLayout11.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    /**
     * A nested binding, not a View, created from the block_app_layout container.
     */
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;

    @NonNull
    public final CountryCodePicker countryPicker;

    @NonNull
    public final LinearLayout dropDownBtn;

    @NonNull
    public final TextView emailLogin;

    @NonNull
    public final TextView facebookLogin;

    /**
     * Set by casting the root in bind, never by id lookup, so it cannot be the view reported
     * missing.
     */
    @NonNull
    public final ConstraintLayout frameLayout11;

    @NonNull
    public final TextView googleLogin;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText mobile;

    @NonNull
    public final TextView termsConditions;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView60;

    /**
     * Typed as plain View, so bind accepts a view of any type with this id without a cast failure.
     */
    @NonNull
    public final View view5;

    @NonNull
    public final TextView xLogin;

    /**
     * Private: only bind creates instances, after every lookup has succeeded.
     */
    private ActivitySaLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull CountryCodePicker countryPicker,
            @NonNull LinearLayout dropDownBtn, @NonNull TextView emailLogin,
            @NonNull TextView facebookLogin, @NonNull ConstraintLayout frameLayout11,
            @NonNull TextView googleLogin, @NonNull TextView label, @NonNull LinearLayout linearLayout5,
            @NonNull Button login, @NonNull EditText mobile, @NonNull TextView termsConditions,
            @NonNull TextView textView55, @NonNull TextView textView60, @NonNull View view5,
            @NonNull TextView xLogin) {
        this.rootView = rootView;
        this.back = back;
        this.blockAppLayout = blockAppLayout;
        this.countryPicker = countryPicker;
        this.dropDownBtn = dropDownBtn;
        this.emailLogin = emailLogin;
        this.facebookLogin = facebookLogin;
        this.frameLayout11 = frameLayout11;
        this.googleLogin = googleLogin;
        this.label = label;
        this.linearLayout5 = linearLayout5;
        this.login = login;
        this.mobile = mobile;
        this.termsConditions = termsConditions;
        this.textView55 = textView55;
        this.textView60 = textView60;
        this.view5 = view5;
        this.xLogin = xLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root for bind; the parent,
        // if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_sa_login, parent, false);
        // Adds the root by hand instead; parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is written before every lookup, so a break leaves it naming the failed view. The
            // order follows the field list, so with both mobile and x_login absent, only mobile is
            // reported.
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

            id = R.ViewIds.country_picker;
            // The assignment casts to CountryCodePicker. A view of another type with this id
            // throws ClassCastException instead of being logged.
            CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
            if (countryPicker == null) {
                break missingId;
            }

            id = R.ViewIds.drop_down_btn;
            LinearLayout dropDownBtn = ViewBindings.findChildViewById(rootView, id);
            if (dropDownBtn == null) {
                break missingId;
            }

            id = R.ViewIds.email_login;
            TextView emailLogin = ViewBindings.findChildViewById(rootView, id);
            if (emailLogin == null) {
                break missingId;
            }

            id = R.ViewIds.facebook_login;
            TextView facebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (facebookLogin == null) {
                break missingId;
            }

            // Sits between lookups but only casts the root, which throws if the root is not a
            // ConstraintLayout.
            ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

            id = R.ViewIds.google_login;
            TextView googleLogin = ViewBindings.findChildViewById(rootView, id);
            if (googleLogin == null) {
                break missingId;
            }

            id = R.ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.ViewIds.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.ViewIds.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.ViewIds.mobile;
            EditText mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.ViewIds.terms_conditions;
            TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsConditions == null) {
                break missingId;
            }

            id = R.ViewIds.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.ViewIds.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.ViewIds.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.ViewIds.x_login;
            TextView xLogin = ViewBindings.findChildViewById(rootView, id);
            if (xLogin == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; rootView is passed both as the root
            // and as frameLayout11.
            return new ActivitySaLoginBinding((ConstraintLayout) rootView, back, binding_blockAppLayout, countryPicker, dropDownBtn, emailLogin, facebookLogin, frameLayout11, googleLogin, label, linearLayout5, login, mobile, termsConditions, textView55, textView60, view5, xLogin);
        }
        // getResourceName turns the id into a name of the form package:id/entry, for example one
        // ending in id/terms_conditions, used in the log message.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // This null reaches callers of bind and of both inflate overloads unchanged.
        return null;
    }
}
